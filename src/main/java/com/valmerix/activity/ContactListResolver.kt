/*
 * Handles the reply to a contacts request and draws it into the discuss screen by changing the
 * activity's lists, adapters and views directly. On success it stops the loading indicators and
 * caches the full list as JSON. It then moves contacts that have neither email nor phone into a
 * suggested section and shows the rest in a contacts section. Each section shows at most three
 * rows, with a view-all link when there are more. On error it shows either the network error
 * layout with retry or, when nothing is displayed yet, a placeholder holding the server's message.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.valmerix.R
import com.valmerix.datamodels.Contact
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.valmerix.util.ViewUtils
import com.google.gson.Gson

/**
 * Holds the activity whose fields it updates; the other two constructor values go straight to
 * ResponseResolver along with the request label.
 */
class ContactListResolver(
    val activity: DiscussActivity,
    resolverActivity: Activity?,
    params: String?
) : ResponseResolver<ArrayList<Contact>>(resolverActivity, "Chat_PeopleList", params) {

    /**
     * Both sections use one rule: the adapter count limits the visible rows, while the backing
     * list keeps every entry for the view-all screen.
     */
    override fun success(peopleList: ArrayList<Contact>) {
        activity.swipeRefresh.isRefreshing = false
        activity.progressWheel.stopSpinning()
        activity. progressWheel.visibility = View.GONE
        activity.placeholderLayout.visibility = View.GONE
        if (peopleList.isNotEmpty()) {
            // Counts how often the contacts demo was shown, then hides the hint
            val demoPrefs = activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE)
            var demoCount = demoPrefs.getInt("demo_contacts_count", 0)
            // The counter rises only while the demo flag is unset and the count is below 3, so it
            // stops at 3: a stored 2 becomes 3, and later calls leave it there.
            if (!demoPrefs.getBoolean("demo_contacts", false) && demoCount < 3) {
                demoCount++
                demoPrefs.edit().putInt("demo_contacts_count", demoCount).apply()
            }
            activity.demoHint.visibility = View.GONE

            // The list is cached here, before the suggested entries are removed from it further
            // down, so the stored JSON holds every contact returned.
            CommonUtil.saveToPrefs(
                activity,
                "contact_list", Gson().toJson(peopleList)
            )

            // Clearing first keeps repeated refreshes from adding the same suggested contacts
            // again.
            activity.suggestedContacts.clear()
            for (user in peopleList) {
                // TextUtils.isEmpty is true for null as well as "", so a contact lands in
                // suggested only when both fields are missing or blank.
                if (TextUtils.isEmpty(user.email) && TextUtils.isEmpty(user.phone)) {
                    activity.suggestedContacts.add(user)
                }
            }
            if (activity.suggestedContacts.isNotEmpty()) {
                // Five suggested contacts give an adapter count of 3 and a visible view-all link;
                // two give a count of 2 and a hidden link.
                if (activity.suggestedContacts.size <= 3) {
                    activity.suggestedAdapter.count = activity.suggestedContacts.size
                    activity.viewAllTop.visibility = View.GONE
                } else {
                    activity.suggestedAdapter.count = 3
                    activity.viewAllTop.visibility = View.VISIBLE
                    activity.viewAllTop.text = activity.getString(R.string.view_all)
                }

                // After this removal, peopleList holds only contacts with an email or phone.
                // removeAll matches entries by equals.
                peopleList.removeAll(activity.suggestedContacts)
                activity.suggestedSection.visibility = View.VISIBLE
                activity.suggestedAdapter.notifyDataSetChanged()
                // Runs after notifyDataSetChanged, so the list height is measured with the new row
                // count.
                ViewUtils.setListViewHeight(activity.suggestedList)
            } else {
                activity.suggestedSection.visibility = View.GONE
            }

            // Checked again because removing suggested contacts can empty the list; for example, a
            // reply where every contact lacks both fields leaves only the suggested section
            // showing.
            if (peopleList.isNotEmpty()) {
                if (peopleList.size > 3) {
                    activity.viewAllFriends.visibility = View.VISIBLE
                    activity.viewAllFriends.text = activity.getString(R.string.view_all)
                    activity.contactsAdapter.count = 3
                } else {
                    activity.contactsAdapter.count = peopleList.size
                    activity.viewAllFriends.visibility = View.GONE
                }
                activity.contacts.clear()
                activity.contacts.addAll(peopleList)
                activity.contactsAdapter.notifyDataSetChanged()
                activity.contactsSection.visibility = View.VISIBLE
                ViewUtils.setListViewHeight(activity.contactsList)
            } else {
                activity.contactsSection.visibility = View.GONE
            }


        }else {
            // An empty reply hides both sections and both view-all links, leaving the placeholder
            // hidden as set above.
            activity.contactsSection.visibility = View.GONE
            activity.suggestedSection.visibility = View.GONE
            activity.viewAllTop.visibility = View.GONE
            activity.viewAllFriends.visibility = View.GONE
        }
    }
    /**
     * The spinner and pull-to-refresh are stopped in every error case, whatever the error is.
     */
    override fun onError(error: APIError) {
        activity.progressWheel.stopSpinning()
        activity.progressWheel.visibility = View.GONE
        activity.swipeRefresh.isRefreshing = false
        if (error.isNetworkError()) {
            activity.errorLayout.visibility = View.VISIBLE
            activity.retryView.visibility = View.VISIBLE
        } else {
            // A non-network error with contacts already shown keeps the current list and only
            // hides the error and placeholder. With no contacts shown, the server message is
            // displayed in the placeholder with a retry card.
            if(activity.contacts.size!=0) {
                activity.errorLayout.visibility = View.GONE
                activity.placeholderLayout.visibility = View.GONE
            }
            else {
                activity.errorLayout.visibility = View.GONE
                activity.placeholderLayout.visibility = View.VISIBLE
                activity.placeholderText.text = error.message()
                activity.retryCard.visibility = View.VISIBLE
                activity.viewAllTop.visibility = View.GONE
                activity.viewAllFriends.visibility = View.GONE
            }
        }
    }
}
