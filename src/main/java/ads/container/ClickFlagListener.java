package ads.container;

import android.view.View;

/** Marks the owner's click state as clicked when the view is clicked. */
public final class ClickFlagListener implements View.OnClickListener {
  public final ClickHost owner;

  @Override
  public final void onClick(View view) {
    // Only ever sets the flag and never clears it.
    owner.clickState.clicked = true;
  }

  public ClickFlagListener(ClickHost host) {
    super();
    this.owner = host;
  }

}
