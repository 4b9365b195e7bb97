package com.solrenix.film.video.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solrenix.film.AppLauncher;
import com.api.VodApi;
import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.selbenor.CommentDialog;
import com.selbenor.ReplyDialog;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.ui.discover.VodListCategoryActivity;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Film reviews: the comment and reply dialogs refuse blank text; a posted review is in the film's next comment list. */
@RunWith(RobolectricTestRunner.class)
public class VodCommentDialogTest {
    @Test
    public void blankReviewIsRefusedAndAPostedOneIsListed() throws Exception {
        // what the Application registers, pointed at the backend stand-in, as the signed-in seed member
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "test-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"bindLogin\":1}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodListCategoryActivity.class)
                .putExtra("page", "category").putExtra("id", "0");
        // any screen of the app hosts the dialog; not made visible (its rows are data-bound, see VodListCategoryActivityTest)
        VodListCategoryActivity host = Robolectric.buildActivity(VodListCategoryActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        // a Retrofit of its own: ServiceLocator keeps the first one made in this JVM, maybe without the member's token
        VodApi api = new ApiRetrofitProvider(base).invoke().create(VodApi.class);
        List<String> submitted = new ArrayList<>();
        // as VodCommentsActivity.postComment: the dialog's text goes to vod/comment
        CommentDialog dialog = new CommentDialog(host, (content, rating) -> {
            submitted.add(content);
            try {
                assertTrue(api.postComment("1", content, 0).execute().body().isSuccess());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return Unit.INSTANCE;
        });
        dialog.showWithHint();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getBinding().txtContent.setText("   ");
        dialog.getBinding().btnSubmit.performClick();
        assertEquals(List.of(), submitted);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the submit throttle
        dialog.getBinding().txtContent.setText(" 配乐很好 ");
        dialog.getBinding().btnSubmit.performClick();
        assertEquals(List.of("配乐很好"), submitted);

        VodCommentItem posted = null;
        for (VodCommentItem c : api.getComments("1", "", "").execute().body().getData().getItems()) if (c.getContent().equals("配乐很好")) posted = c;
        assertTrue(posted != null);

        // as VodCommentsActivity.reply: the reply dialog hands its text and the comment's id to vod/reply
        List<String> replies = new ArrayList<>();
        ReplyDialog replyDialog = new ReplyDialog(host, (content, commentId) -> {
            replies.add(content + "@" + commentId);
            return Unit.INSTANCE;
        });
        replyDialog.showReplyTo(posted.getId(), posted.getNickname());
        shadowOf(Looper.getMainLooper()).idle();
        replyDialog.getBinding().txtContent.setText(" ");
        replyDialog.getBinding().submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        replyDialog.getBinding().txtContent.setText("同意");
        replyDialog.getBinding().submitButton.performClick();
        assertEquals(List.of("同意@" + posted.getId()), replies);
    }
}
