package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MtD.AQA;
import com.MtD.zf3;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;

public final class ListBinding implements zf3 {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar titleBar;

  public ListBinding(@NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar titleBar) {
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView recyclerView = (RecyclerView) AQA.zf3(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) AQA.zf3(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) AQA.zf3(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three views were found.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ListBinding(recyclerView, stateLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
