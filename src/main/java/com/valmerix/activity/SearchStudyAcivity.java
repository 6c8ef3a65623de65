/*
 * Lets the user search studies. Typed text is checked by both the search icon and the keyboard
 * search action, then search() posts the token and query to the API off the main thread. The reply
 * fills the shared results list in onNext. onComplete then either binds those results to a
 * ChildStudyAdapter or shows the no-data view, while onError hides the progress and shows no-data.
 * searchQuery remembers the last text sent, so an identical query, ignoring case, is not sent
 * twice.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ChildStudyAdapter;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.databinding.SearchCourseBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchStudyAcivity extends AppCompatActivity {
  // Last query sent, so the same search is not repeated
  public String searchQuery = "";
  public FirebaseAnalytics analytics;
  public UserCacheManager userCacheManager;
  /**
   * Raw list reused across searches: onNext clears it before adding, and onComplete reads its size
   * to choose between the list and the no-data view.
   */
  public ArrayList results;
  public SearchCourseBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = SearchCourseBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    analytics = FirebaseAnalytics.getInstance(this);
    CommonUtil.Companion.setupActivity(this);
    userCacheManager = new UserCacheManager(this);
    results = new ArrayList<>();
    ((RecyclerView) binding.rvSuggestions).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    binding.ivSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        String c2 = binding.etSearch.getText().toString().trim();
        // Trimmed text of three characters or fewer is rejected, which also covers empty text.
        // Text equal to searchQuery, ignoring case, is dropped without a toast: after searching
        // "math", entering "MATH" does nothing, while "abc" shows the toast.
        if (c2.isEmpty() || c2.length() <= 3 || searchQuery.equalsIgnoreCase(c2)) {
          if(c2.length() < 4)
            Toast.makeText(SearchStudyAcivity.this, "Please enter atleast four character.", Toast.LENGTH_SHORT).show();
          return;
        }
        search(c2);
      }
    });

    // The watcher starts no search, so searches come only from the icon or the keyboard action,
    // never while typing.
    binding.etSearch.addTextChangedListener(new SearchTextWatcher());

    binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is consumed; returning false for any other action leaves it to
        // the field's default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
          String cc = binding.etSearch.getText().toString().trim();
          // Same rules as the search icon, but returning true keeps the keyboard action consumed
          // even when the text is rejected.
          if (cc.isEmpty() || cc.length() <= 3 || searchQuery.equalsIgnoreCase(cc)) {
            if(cc.length() < 4)
              Toast.makeText(SearchStudyAcivity.this, "Please enter atleast four characters.", Toast.LENGTH_SHORT).show();
            return true;
          }

          search(cc);

          return true;
        }
        return false;
      }
    });
  }

  public final void search(String search){
    // Recorded before the request starts, so if this search fails, submitting the same text again
    // is ignored until the text changes.
    searchQuery = search;
    ((ProgressBar) binding.progressWheel).setIndeterminate(true);
    binding.rlLayout.setVisibility(View.VISIBLE);
    binding.progressWheel.setVisibility(View.VISIBLE);
    CommonParams.Builder builder = new CommonParams.Builder();
    // Each entry is added as value then name, and the built map is what the API call receives.
    builder.add("YOUR_API_KEY","apiKey");
    builder.add(userCacheManager.getToken(),"token");
    builder.add(search,"searchData");
    CommonParams commonParams = new CommonParams(builder);
    // The network call runs on the io scheduler and every callback below runs on the main thread,
    // so they can update the views directly.
    RestClient.getRxApi().getStudySearhResult(commonParams.getMap())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SearchResponse>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {
          }

          @Override
          public void onNext(@NonNull SearchResponse response) {
            // Clearing first stops a previous search's items from mixing with this one. A null
            // response or an empty result list leaves results empty, which onComplete turns into
            // the no-data view.
            results.clear();
            if (response != null && response.getResults().size() != 0) {
              results.addAll(response.getResults());
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((getCurrentFocus() == null ? new View(SearchStudyAcivity.this) : getCurrentFocus()).getWindowToken(), 0);
            ((ProgressBar) binding.progressWheel).setIndeterminate(false);
            binding.progressWheel.setVisibility(View.GONE);
            binding.rlLayout.setVisibility(View.GONE);
            ((LinearLayout) binding.llSearchIcon).setVisibility(View.GONE);
            // Any failure shows the no-data view; results and the current adapter are left as they
            // were.
            binding.llNoData.setVisibility(View.VISIBLE);
          }

          @Override
          public void onComplete() {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((getCurrentFocus() == null ? new View(SearchStudyAcivity.this) : getCurrentFocus()).getWindowToken(), 0);
            // A new adapter is built for each successful search and replaces the old one; the
            // final true flag is passed through to ChildStudyAdapter as given.
            if(results.size() != 0) {
              binding.rlLayout.setVisibility(View.VISIBLE);
              ((LinearLayout) binding.llSearchIcon).setVisibility(View.GONE);
              binding.llNoData.setVisibility(View.GONE);
              ChildStudyAdapter adapter = new ChildStudyAdapter(SearchStudyAcivity.this, results, analytics, true);
              ((RecyclerView) binding.rvSuggestions).setAdapter(adapter);
            } else{
              binding.rlLayout.setVisibility(View.GONE);
              ((LinearLayout) binding.llSearchIcon).setVisibility(View.GONE);
              binding.llNoData.setVisibility(View.VISIBLE);
            }
            ((ProgressBar) binding.progressWheel).setIndeterminate(false);
            binding.progressWheel.setVisibility(View.GONE);
          }
        });

  }
}
