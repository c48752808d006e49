/*
 * Base activity whose back handling re-shows the fragment revealed in the shared container after a
 * back press, so a fragment that was hidden does not stay invisible once the one above it is
 * popped.
 */
package com.galrotro.android.sdk.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galrotro.android.ui.R;

public abstract class BaseGalroTroActivity extends AppCompatActivity {

  private static final int DURATION_ERROR_MESSAGE_MS = 4000;

  @Override
  public void onBackPressed() {
    if (isFinishing()) {
      return;
    }

    // Captured before the back press so it can be compared with whatever occupies the container
    // afterwards.
    Fragment oldFragment = getSupportFragmentManager().findFragmentById(R.id.sg_fragment_container);

    super.onBackPressed();

    if (oldFragment != null) {
      // Handle the case where the back press did not pop the Activity, and instead shows the previous Fragment
      Fragment newFragment = getSupportFragmentManager().findFragmentById(R.id.sg_fragment_container);
      if (newFragment != null && newFragment != oldFragment) {
        if (newFragment.isHidden()) {
          getSupportFragmentManager()
              .beginTransaction()
              .show(newFragment)
              .commitNow();
        }
      }
    }
  }
}
