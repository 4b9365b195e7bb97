/*
 * Receives the result of an activity launched from a VodDetailFragment. When that activity
 * succeeded with a non-blank "scanResult" string extra, the string is passed to the fragment's
 * connectTv; a blank or missing value shows a toast instead.
 */
package com.velvinia.episodes;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.VodDetailFragment;
import kotlin.text.StringsKt;
import com.app.tips.ToastUtils;

public final class ScanResultCallback implements ActivityResultCallback {
    public final VodDetailFragment activity;

    public ScanResultCallback(VodDetailFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult activityResult = (ActivityResult) o;
        VodDetailFragment fragment = this.activity;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(activityResult, "result");
        // -1 is Activity.RESULT_OK. Cancelled or any other result codes are ignored without a
        // toast.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            String str;
            // A missing Intent and a missing extra both become the empty string, so both end in
            // the blank branch below.
            if (data == null || (str = data.getStringExtra("scanResult")) == null) {
                str = "";
            }
            if (!StringsKt.isBlank(str)) {
                fragment.connectTv(str);
            } else {
                ToastUtils.showFragmentToast(fragment,
                        "\u626b\u7801\u7ed3\u679c\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5\u6216\u8005\u8054\u7cfb\u5ba2\u670d");
            }
        }
    }
}
