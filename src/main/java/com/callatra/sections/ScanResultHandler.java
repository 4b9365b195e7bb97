/*
 * Handles the result of a scan started from MineFragment. An OK result with a non-blank scanResult
 * extra starts a loginByTvQr request; a blank or missing value shows a toast instead. The request
 * is collected in the fragment with a QrLoginTipHandler, is given a SecondaryErrorHandler for
 * errors, and is shown with a progress dialog on the host activity.
 */
package com.callatra.sections;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.app.api.ApiService;
import com.app.httpcall.HttpFlowKt;
import com.app.http.HttpErrorHandler;
import com.http.HttpCall;
import com.velvarix.ServiceLocator;
import androidx.activity.result.ActivityResultCallback;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.MineFragment;
import com.solrenix.film.user.ui.QrLoginTipHandler;
import com.solrenix.film.user.ui.SecondaryErrorHandler;
import com.calnodor.regex.StringUtils;
import com.app.tips.ToastUtils;

public final class ScanResultHandler implements ActivityResultCallback {
   public final MineFragment activity;

   @Override
   public final void onActivityResult(Object data) {
      handleScanResult(this.activity, (ActivityResult)data);
   }

   private static final void handleScanResult(MineFragment fragment, ActivityResult result) {
      // -1 is Activity.RESULT_OK; cancelled or other result codes fall through and nothing
      // happens.
      if (result.getResultCode() == -1) {
         Intent intent = result.getData();
         String data = intent != null ? intent.getStringExtra("scanResult") : null;
         // A missing intent or extra becomes the empty string, which the blank check sends to the
         // error toast.
         final String scanResult = data != null ? data : "";
         if (!StringUtils.isBlank(scanResult)) {
            ApiService apiService = (ApiService)ServiceLocator.getService(ApiService.class);
            HttpCall request = HttpFlowKt.collectInFragment(apiService.loginByTvQr(scanResult), fragment, new QrLoginTipHandler(fragment));
            request.onError(new SecondaryErrorHandler(fragment));
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this step needs the fragment to still have a host.
            FragmentActivity hostActivity = fragment.requireActivity();
            String loadingText = fragment.getString(R.string.common_loading);
            HttpErrorHandler.INSTANCE.showProgressDialog(request, hostActivity, loadingText);
         } else {
            ToastUtils.showFragmentToast(fragment, "扫码结果异常，请重试或者联系客服");
         }
      }

   }

   public ScanResultHandler(MineFragment activity) {
      super();
      this.activity = activity;
   }
}
