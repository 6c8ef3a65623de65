// Stand-in for Microsoft Clarity's ClarityConfig (com.microsoft.clarity:clarity, not served here).
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;
import java.util.List;

/**
 * Holds the settings handed to Clarity.initialize, which here just keeps the object and checks it
 * for null; no field steers any recording or network use.
 */
public final class ClarityConfig {
    private final String projectId;
    private final String userId;
    private final LogLevel logLevel;
    private final boolean allowMeteredNetworkUsage;
    private final boolean enableWebViewCapture;
    private final List<String> allowedDomains;
    private final ApplicationFramework applicationFramework;
    private final List<String> allowedActivities;
    private final List<String> disallowedActivities;
    private final boolean disableOnLowEndDevices;
    private final Long maximumDailyNetworkUsageInMB;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel, boolean allowMeteredNetworkUsage,
                         boolean enableWebViewCapture, List<String> allowedDomains,
                         ApplicationFramework applicationFramework, List<String> allowedActivities,
                         List<String> disallowedActivities, boolean disableOnLowEndDevices,
                         Long maximumDailyNetworkUsageInMB) {
        this.projectId = projectId;
        this.userId = userId;
        this.logLevel = logLevel;
        this.allowMeteredNetworkUsage = allowMeteredNetworkUsage;
        this.enableWebViewCapture = enableWebViewCapture;
        this.allowedDomains = allowedDomains;
        this.applicationFramework = applicationFramework;
        this.allowedActivities = allowedActivities;
        this.disallowedActivities = disallowedActivities;
        this.disableOnLowEndDevices = disableOnLowEndDevices;
        this.maximumDailyNetworkUsageInMB = maximumDailyNetworkUsageInMB;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
