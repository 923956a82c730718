/*
 * Binds Bill_Fragment's list and progress bar fields to the views with ids lv and pb inside the
 * given source, and clears both fields again in reset.
 */
package com.alvemex.wasauserinformation;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class Bill_Fragment$$ViewInjector<T extends Bill_Fragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails if its view is absent and names the field in the message; it then casts the
   * view to the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.pb = null;
  }
}
