package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.MtD.AQA;
import com.MtD.zf3;
import com.b.widget.CenteredTitleBar;
import com.app.lib.separatededittext.SeparatedEditText;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.user.R;

/**
 * Only the title bar and code input are stored, but bind also requires da_login, txt_status and
 * txt_tip to be present.
 */
public final class LoginBinding implements zf3 {
  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final SeparatedEditText codeInput;

  public LoginBinding(@NonNull CenteredTitleBar titleBar,
      @NonNull SeparatedEditText codeInput) {
    this.titleBar = titleBar;
    this.codeInput = codeInput;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.da_login;
      MarketingBoxView daLogin = (MarketingBoxView) AQA.zf3(id, rootView);
      if (daLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) AQA.zf3(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText codeInput = (SeparatedEditText) AQA.zf3(id, rootView);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) AQA.zf3(id, rootView);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = (TextView) AQA.zf3(id, rootView);
      if (txtTip == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;
      return new LoginBinding(titleBar, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
