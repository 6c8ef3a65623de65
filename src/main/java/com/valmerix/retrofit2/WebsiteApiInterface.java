package com.valmerix.retrofit2;

/**
 * Calls on the website host (RestClient.getWebsiteApi()). No caller uses any yet, so it declares
 * none.
 */
public interface WebsiteApiInterface {
}
