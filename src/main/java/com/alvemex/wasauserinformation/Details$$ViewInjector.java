/*
 * Binds each of the thirteen annotated view fields of Details, a toolbar and twelve text views, to
 * the view with the matching id in the source. reset clears all of them.
 */
package com.alvemex.wasauserinformation;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class Details$$ViewInjector<T extends Details> implements ButterKnife.Injector<T> {
  /**
   * Each pair finds the required view by id, failing with the quoted field name if it is absent,
   * and then casts it to the field's type. One missing id in the details layout throws before the
   * later fields are set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar is bound first; Details hands it to setSupportActionBar right after injection.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.meterno, "field 'meterNo'");
    target.meterNo = finder.castView(view, R.id.meterno, "field 'meterNo'");
    // The id and the field share the preivousreading spelling, so both must change together if
    // either is renamed.
    view = finder.findRequiredView(source, R.id.preivousreading, "field 'preivousreading'");
    target.preivousreading = finder.castView(view, R.id.preivousreading, "field 'preivousreading'");
    view = finder.findRequiredView(source, R.id.presentreading, "field 'presentreading'");
    target.presentreading = finder.castView(view, R.id.presentreading, "field 'presentreading'");
    view = finder.findRequiredView(source, R.id.accountno, "field 'accountNo'");
    target.accountNo = finder.castView(view, R.id.accountno, "field 'accountNo'");
    view = finder.findRequiredView(source, R.id.billmonth, "field 'billMonth'");
    target.billMonth = finder.castView(view, R.id.billmonth, "field 'billMonth'");
    view = finder.findRequiredView(source, R.id.issuedate, "field 'issueDate'");
    target.issueDate = finder.castView(view, R.id.issuedate, "field 'issueDate'");
    view = finder.findRequiredView(source, R.id.billamount, "field 'billAmount'");
    target.billAmount = finder.castView(view, R.id.billamount, "field 'billAmount'");
    view = finder.findRequiredView(source, R.id.presentdate, "field 'presentDate'");
    target.presentDate = finder.castView(view, R.id.presentdate, "field 'presentDate'");
    view = finder.findRequiredView(source, R.id.previousdate, "field 'previousDate'");
    target.previousDate = finder.castView(view, R.id.previousdate, "field 'previousDate'");
    view = finder.findRequiredView(source, R.id.lastpaymentdate, "field 'lastPaymentDate'");
    target.lastPaymentDate = finder.castView(view, R.id.lastpaymentdate, "field 'lastPaymentDate'");
    view = finder.findRequiredView(source, R.id.paymentstatus, "field 'paymentstatus'");
    target.paymentstatus = finder.castView(view, R.id.paymentstatus, "field 'paymentstatus'");
    view = finder.findRequiredView(source, R.id.consumption, "field 'consumption'");
    target.consumption = finder.castView(view, R.id.consumption, "field 'consumption'");
  }

  /**
   * Nulls every bound field so that the target no longer holds its views; the fields must be
   * injected again before they are used.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.meterNo = null;
    target.preivousreading = null;
    target.presentreading = null;
    target.accountNo = null;
    target.billMonth = null;
    target.issueDate = null;
    target.billAmount = null;
    target.presentDate = null;
    target.previousDate = null;
    target.lastPaymentDate = null;
    target.paymentstatus = null;
    target.consumption = null;
  }
}
