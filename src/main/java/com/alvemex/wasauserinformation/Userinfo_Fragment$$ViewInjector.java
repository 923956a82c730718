/*
 * Binds the views of Userinfo_Fragment. inject finds each required view by id under the source and
 * casts it into the matching field, and reset sets every one of those fields back to null.
 * Userinfo_Fragment calls ButterKnife.inject on its inflated layout before starting getUserInfo,
 * which then reads these fields.
 */
package com.alvemex.wasauserinformation;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class Userinfo_Fragment$$ViewInjector<T extends Userinfo_Fragment>
    implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so all eight
   * ids must exist in the inflated consumer_info layout.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardview, "field 'cv'");
    target.cv = finder.castView(view, R.id.cardview, "field 'cv'");
    view = finder.findRequiredView(source, R.id.accountno, "field 'accountno'");
    target.accountno = finder.castView(view, R.id.accountno, "field 'accountno'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.connectioncategory, "field 'connectioncategory'");
    target.connectioncategory = finder.castView(view, R.id.connectioncategory, "field 'connectioncategory'");
    view = finder.findRequiredView(source, R.id.mobilenumber, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobilenumber, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.latesttarrif, "field 'tarrif'");
    target.tarrif = finder.castView(view, R.id.latesttarrif, "field 'tarrif'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
  }

  /**
   * Dropping the references lets the views be released while the fragment object lives on.
   */
  @Override public void reset(T target) {
    target.cv = null;
    target.accountno = null;
    target.name = null;
    target.address = null;
    target.connectioncategory = null;
    target.mobile = null;
    target.tarrif = null;
    target.pb = null;
  }
}
