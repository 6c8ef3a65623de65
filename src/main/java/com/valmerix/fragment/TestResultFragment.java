package com.valmerix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.valmerix.datamodels.AttemptQuiz;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * The "Solutions" tab of TestResultActivity: every question of the user's last attempt of the test
 * in its arguments (quizId, courseId, subCourseId) with the user's answer, the right answer and
 * the solution.
 */
public class TestResultFragment extends Fragment {

    public String quizId;
    public String courseId;
    public String subCourseId;
    /** The practise-again / view-solutions sheet; its actions close it first. */
    public BottomSheetDialog optionsDialog;
    public ListView solutionsList;
    public final ArrayList<CharSequence> solutions = new ArrayList<>();
    /** The host screen and the signed-in user's cache (a question's report sheet sends through them). */
    public androidx.fragment.app.FragmentActivity activity;
    public UserCacheManager userCache;

    /** Actions of the options sheet, reaching this tab through [outer]. */
    public static final class PracticeFragmentListener {
        public final TestResultFragment outer;

        public PracticeFragmentListener(TestResultFragment outer) {
            this.outer = outer;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            quizId = args.getString("quizId", "");
            courseId = args.getString("courseId", "");
            subCourseId = args.getString("subCourseId", "");
        }
        activity = requireActivity();
        userCache = new UserCacheManager(requireContext());
        optionsDialog = new BottomSheetDialog(requireContext());
        solutionsList = new ListView(requireContext());
        solutionsList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, solutions));
        loadSolutions();
        return solutionsList;
    }

    public void loadSolutions() {
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(requireContext()).getToken(), "token")
                .add(quizId, "quizId"));
        RestClient.getNewApi().getQuizSolutions(params.getMap())
                .enqueue(new ResponseResolver<AttemptQuiz>(requireActivity(), "Test_Solutions", params.toString()) {
                    @Override
                    public void success(AttemptQuiz quiz) {
                        if (!isAdded()) {
                            return;
                        }
                        showSolutions(quiz.getQuestions());
                    }
                });
    }

    /** One entry per question: number, question, the user's answer, the right one, the solution. */
    public void showSolutions(ArrayList<Question> questions) {
        solutions.clear();
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                Question q = questions.get(i);
                String yours = TextUtils.isEmpty(q.getUserAnswer()) ? "Not attempted" : q.getUserAnswer();
                String html = "<b>Q" + (i + 1) + ".</b> " + q.getQues()
                        + "<br/>Your answer: " + yours
                        + "<br/>Correct answer: " + q.getCorrectAnswer()
                        + (TextUtils.isEmpty(q.getSolution()) ? "" : "<br/>" + q.getSolution());
                solutions.add(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }
        ((ArrayAdapter<?>) solutionsList.getAdapter()).notifyDataSetChanged();
    }

    /** The incorrect-attempts dialog (attempt the wrong ones again / view solutions), once built. */
    public androidx.appcompat.app.AlertDialog solutionDialog;
    /** Set once that dialog has been offered, so it is offered only once. */
    public boolean solutionDialogShown;
}
