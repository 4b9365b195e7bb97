/*
 * Exercises the feedback screen against StubServer. Before each test, setup registers an OkHttp
 * client, a Moshi instance and a FeedbackService built on the server's URL in the app's service
 * lookups. Each test then opens the activity, drives its problem list, text field and submit
 * button, and checks toasts, finishing and the rows the server recorded. A successful post is
 * awaited until the activity finishes; the rejected and prefilled cases are checked right after
 * setup or the click.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.api.FeedbackService;
import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.dialog.ReplyAdapter;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.main.R;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback (route feedback): a picked problem and a text are posted with the film's ids. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * start runs before every test and reset follows it, so each test reads only the feedback rows
     * that its own actions posted.
     */
    @Before
    public void backend() {
        StubServer.start();
        StubServer.reset();
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        // Registered under the name "api". The application interceptor adds an X-Token header to
        // every request, and DecryptInterceptor is added as a network interceptor, so it works on
        // responses as they come off the wire.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        // Puts a ready FeedbackService into the ServiceLocator cache, built by ApiRetrofitProvider
        // on StubServer's URL, so the activity's lookup of that service finds this instance.
        ServiceLocator.INSTANCE.getServiceCache().put(FeedbackService.class,
                new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(FeedbackService.class));
    }

    /**
     * The extras are passed as strings, and the vodId of "1" is the value later checked in the
     * posted row.
     */
    private FeedbackActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra("vodId", "1").putExtra("episodeId", "11").putExtra("episodeIndex", "0");
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    /**
     * Polls until the activity is finishing; the success path ends in finish, so this waits out
     * the network round trip.
     */
    private static void await(FeedbackActivity activity) throws InterruptedException {
        AppLauncher.await(activity::isFinishing);
    }

    @Test
    public void aPickedProblemAndTextArePosted() throws Exception {
        FeedbackActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        // The second laid-out row is clicked, which matches index 1 of main_feedback_video_item
        // checked below. This relies on setup() having laid out the list's children.
        list.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.txt_content)).setText("  no sound  ");
        activity.findViewById(R.id.btn_submit).performClick();
        await(activity);
        assertTrue(activity.isFinishing());
        assertEquals("反馈成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = StubServer.rows("feedback").get(0);
        assertEquals("1", row.get("vodId"));
        // The posted items field holds the text of the picked entry, not its index.
        assertEquals(activity.getResources().getStringArray(R.array.main_feedback_video_item)[1], row.get("items"));
        // The content is sent trimmed: "  no sound  " is posted as "no sound".
        assertEquals("no sound", row.get("content"));
    }

    @Test
    public void nothingIsPostedWithoutAPickedProblem() {
        FeedbackActivity activity = open();
        ((EditText) activity.findViewById(R.id.txt_content)).setText("no sound");
        activity.findViewById(R.id.btn_submit).performClick();
        // The request is refused before anything is sent, so no waiting is needed: the toast
        // appears, the page stays open and no row is recorded.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(StubServer.rows("feedback").isEmpty());
    }

    @Test
    public void aSearchKeyFromTheSearchPageCanBeSentAtOnce() {
        // Only a searchKey is given, with no film ids and no picked problem.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("searchKey", "流浪地球");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // The submit button is enabled as soon as the page opens with the prefilled key.
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        // The counter shows the four characters of the prefilled key against a limit of 200.
        assertEquals("4/200", ((TextView) activity.findViewById(R.id.txt_count)).getText().toString());
    }
}
