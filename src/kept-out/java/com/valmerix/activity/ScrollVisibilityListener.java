/*
 * One class serves four listener roles, each tied to a different object held in target. The
 * target's real type must match the interface through which the instance is used, or the cast
 * fails with ClassCastException. d switches the submit button background of a
 * ForgotPasswordActivity (type 0) or a PhoneVerifyActivity (any other type), and handle passes the
 * target and a provider to RemoteConfigDeferredProxy.a. onScrollChange sends one-time analytics
 * events on a LearnFragmentNew as the user scrolls, while head and tail serve a jsoup NodeVisitor
 * that writes into a StringBuilder target. The type field is read only in d.
 */
package com.valmerix.activity;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.valmerix.R;
import com.valmerix.fragment.LearnFragmentNew;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.hbb20.CountryCodePicker;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class ScrollVisibilityListener implements CountryCodePicker.k, NestedScrollView.OnScrollChangeListener, Deferred.DeferredHandler, NodeVisitor
{
    /**
     * Selects the branch in d: 0 picks the forgot-password screen, and every other value picks the
     * phone-verify screen.
     */
    public final int type;
    public final Object target;

    @Override
    public void d(boolean shouldEnable) {
        switch (this.type) {
            case 0:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                ColorStateList.valueOf(forgotPasswordActivity.context.getResources().getColor(R.color.grey_daker_opacity8));
                if (shouldEnable) {
                    ((Button) forgotPasswordActivity.binding.submitButton).setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                } else {
                    ((Button) forgotPasswordActivity.binding.submitButton).setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4);
                }
                // Non-empty inputText forces the blue background even when shouldEnable is false,
                // so on this screen the grey state only shows while the input is empty.
                if (!TextUtils.isEmpty(forgotPasswordActivity.inputText)) {
                    ((Button) forgotPasswordActivity.binding.submitButton).setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                    return;
                } else {
                    return;
                }
            default:
                PhoneVerifyActivity phoneVerifyActivity = (PhoneVerifyActivity) this.target;
                if (shouldEnable) {
                    phoneVerifyActivity.binding.submitButton.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                    return;
                } else {
                    phoneVerifyActivity.binding.submitButton.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4);
                    return;
                }
        }
    }
    @Override
    public void handle(Provider provider) {
        // Casts target to the crash-reporting remote-config listener, so this role needs an
        // instance built with that listener as its target.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    /**
     * The constructor takes target first and type second.
     */
    public ScrollVisibilityListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Casting to LearnFragmentNew means scroll callbacks need an instance built with the
        // fragment as target. Every logged flag lives on the fragment, so it persists across
        // scroll events.
        LearnFragmentNew _this = (LearnFragmentNew) this.target;
        int defaultValue = LearnFragmentNew.DEFAULT_VALUE;
        // scrolled share of the content height, in percent
        double scrollPercent = (scrollY / ((double) nestedScrollView.getChildAt(0).getHeight())) * 100.0d;
        // The depth checks form one else-if chain, so each scroll event logs at most one depth
        // event. For example, scrollY 600 over a child 2000 tall gives 30 percent and logs the 25
        // event once. Jumping straight from 10 to 60 percent logs only the 50 event; the 25 event
        // then fires only if a later scroll lands between 25 and 50. A zero-height child gives an
        // infinite or NaN percent, which matches no branch.
        if (scrollPercent >= 25.0d && scrollPercent < 50.0d && !_this.isScroll25Logged) {
            _this.analytics.logEvent("Learn_Screen_25_Scroll", null);
            _this.isScroll25Logged = true;
        } else if (scrollPercent >= 50.0d && scrollPercent < 100.0d && !_this.isScroll50Logged) {
            _this.analytics.logEvent("Learn_Screen_50_Scroll", null);
            _this.isScroll50Logged = true;
        } else if (scrollPercent == 100.0d && !_this.isScroll100Logged) {
            _this.analytics.logEvent("Learn_Screen_100_Scroll", null);
            _this.isScroll100Logged = true;
        }
        // Each visibility block below sends its event only when the view reports a visible part
        // and its flag on the fragment is still false. It then sets that flag, so repeated scrolls
        // do not resend the event.
        Rect rect = new Rect();
        _this.binding.scrollView.getHitRect(rect);
        if (_this.binding.connectBlock.getRoot().getLocalVisibleRect(rect) && !_this.isConnectBlockLogged) {
            _this.isConnectBlockLogged = true;
            _this.analytics.logEvent("Learn_Cnct_block_view", null);
        }
        if (_this.binding.recentViewedLayout.getLocalVisibleRect(rect) && !_this.isRecentViewedLogged) {
            _this.isRecentViewedLogged = true;
            _this.analytics.logEvent("Learn_Screen_RecentViewed_Visibl", null);
        }
        if (_this.binding.scheduleCallBlock.getRoot().getLocalVisibleRect(rect) && !_this.isScheduleCallLogged) {
            _this.isScheduleCallLogged = true;
            _this.analytics.logEvent("Sub_scheduleCall_popup_view", null);
        }
        if (_this.binding.watermarkFooter.getRoot().getLocalVisibleRect(rect) && !_this.isWatermarkFooterLogged) {
            _this.analytics.logEvent("LearnScr_Watermark_Footer", null);
            _this.isWatermarkFooterLogged = true;
        }
        if (((RelativeLayout) _this.binding.websitePromo.rootLayout).getLocalVisibleRect(rect) && !_this.isWebsitePromoLogged) {
            _this.analytics.logEvent("LearnScr_website_pr_view", null);
            _this.isWebsitePromoLogged = true;
        }
        // This block only records visibility in isContentSectionSeen and sends no event.
        if (_this.binding.contentSection.getLocalVisibleRect(rect) && !_this.isContentSectionSeen) {
            _this.isContentSectionSeen = true;
        }
        if (_this.bannerView.getLocalVisibleRect(rect) && !_this.isInviteFriendLogged) {
            _this.isInviteFriendLogged = true;
            _this.analytics.logEvent("LearnScr_invite_friend_view", null);
        }
        if (_this.binding.streaksLayout.getLocalVisibleRect(rect) && !_this.isStreaksLogged) {
            _this.isStreaksLogged = true;
            _this.analytics.logEvent("LearnScr_streaks_view", null);
        }
        if (((CardView) _this.binding.streakProgress.progressCard).getLocalVisibleRect(rect) && !_this.isStreakProgressLogged) {
            _this.isStreakProgressLogged = true;
            _this.analytics.logEvent("LearnScr_streak_progress_view", null);
        }
        if (_this.binding.otherOptionsLayout.getLocalVisibleRect(rect) && !_this.isOtherOptionsLogged) {
            _this.isOtherOptionsLogged = true;
            _this.analytics.logEvent("LearnScr_other_options_view", null);
        }
        if (((CardView) _this.binding.emoney.emoneyCard).getLocalVisibleRect(rect) && !_this.isEmoneyLogged) {
            _this.analytics.logEvent("LearnScr_Emoney_view", null);
            _this.isEmoneyLogged = true;
        }
        if (_this.binding.improveWeakness.rootView.getLocalVisibleRect(rect) && !_this.isImproveWeaknessLogged) {
            _this.analytics.logEvent("LearnScr_improve_weakness_view", null);
            _this.isImproveWeaknessLogged = true;
        }
    }

    @Override
    public void head(Node node, int depth) {
        // Hands each visited node and the target to Element.p, so this role needs a StringBuilder
        // as target.
        Element.p(node, (StringBuilder) this.target);
    }

    @Override
    public void tail(Node node, int depth) {
        org.jsoup.select.b.a(this, node, depth);
    }
}
