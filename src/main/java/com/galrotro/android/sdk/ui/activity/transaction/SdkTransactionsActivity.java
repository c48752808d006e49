/*
 * Shows the transaction history screen: onCreate sets up the layout and toolbar, then attaches a
 * TransactionsFragment to the container and wires a listener that closes the activity. Every exit
 * path, whether the listener, the back key or the toolbar home button, plays the slide-to-right
 * animation pair, mirroring the slide-to-left pair used on entry.
 */
package com.galrotro.android.sdk.ui.activity.transaction;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.galrotro.android.dayofevent.history.TransactionsFragment;
import com.galrotro.android.sdk.ui.activity.BaseGalroTroActivity;
import com.galrotro.android.ui.R;

public class SdkTransactionsActivity extends BaseGalroTroActivity {
  public static final String FRAGMENT_TAG_TRANSACTIONS = "SdkTransactionsFragment";

  private final TransactionsFragment.TransactionsListener listener = () -> {
    finish();
    overridePendingTransition(R.anim.sg_animation_appears_from_left, R.anim.sg_animation_disappears_to_right);
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.sg_animation_appears_from_right, R.anim.sg_animation_disappears_to_left);

    setContentView(com.galrotro.android.sdk.ui.R.layout.sge_sdk_activity_transactions);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    bindTransactionsFragment();
  }

  private void bindTransactionsFragment() {
    FragmentManager fm = getSupportFragmentManager();

    // Looking up by tag first reuses a fragment restored after a configuration change instead of
    // adding a second copy; the listener is set on both paths.
    TransactionsFragment fragment = (TransactionsFragment) fm.findFragmentByTag(FRAGMENT_TAG_TRANSACTIONS);
    if (fragment == null) {
      fragment = new TransactionsFragment();
      fm.beginTransaction()
          .add(R.id.sg_fragment_container, fragment, FRAGMENT_TAG_TRANSACTIONS)
          .commit();
    }

    fragment.setListener(listener);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called after super so it applies to whatever transition the back press started.
    overridePendingTransition(R.anim.sg_animation_appears_from_left, R.anim.sg_animation_disappears_to_right);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
