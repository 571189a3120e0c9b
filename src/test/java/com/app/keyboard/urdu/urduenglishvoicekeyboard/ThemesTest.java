/*
 * Checks the two pickers opened from the home cards. Tapping a tile stores a value under "theme"
 * in the default preferences, shows a toast and moves the single tick mark. A restarted picker and
 * a newly built keyboard both reflect that value. The border switch is stored under "borders" in
 * MyPrefsFile and shared by pickers that are open together, but pickers already destroyed no
 * longer follow it. The up arrow must finish the picker.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass.KeyboardHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    private final Device device = new Device();
    /**
     * Theme values are kept in the default shared preferences, apart from the switch values kept
     * in MyPrefsFile.
     */
    private final SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(device.app);

    /**
     * Opens the main design, clicks the given card on its home page and returns the activity that
     * the click started.
     */
    private Activity open(int card) {
        SetupTest.page(device.openMainDesign(), 0).getView().findViewById(card).performClick();
        return device.next(1);
    }

    /**
     * Looks up the views tickk<first> to tickk<last> by resource name. It returns the one number
     * whose image was created from the tickk drawable, or -1 if none is. A second tick fails the
     * assertion, so after tapping th12 the result is 12.
     */
    private static int ticked(Activity screen, int first, int last) {
        int ticked = -1;
        for (int i = first; i <= last; i++) {
            ImageView tick = screen.findViewById(screen.getResources().getIdentifier("tickk" + i, "id", screen.getPackageName()));
            if (shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.tickk) {
                assertEquals("only one tick", -1, ticked);
                ticked = i;
            }
        }
        return ticked;
    }

    @Test
    public void themeTileSavesTheThemeAndMovesTheTick() {
        Activity themes = open(R.id.cardViewThemes);
        themes.findViewById(R.id.th12).performClick();
        // Tile numbers and stored values differ: th12 stores 31, while th3 and th4 store 2 and 3.
        assertEquals(31, defaults.getInt("theme", 0));
        assertEquals("Theme changed", ShadowToast.getTextOfLatestToast());
        assertEquals(12, ticked(themes, 1, 20));
        themes.findViewById(R.id.th3).performClick();
        assertEquals(2, defaults.getInt("theme", 0));
        assertEquals(3, ticked(themes, 1, 20));
        themes.findViewById(R.id.th4).performClick();
        assertEquals(3, defaults.getInt("theme", 0));

        // A picker restarted from the same intent ticks the last chosen tile, 4, and a new
        // keyboard shows kb_4.
        assertEquals(4, ticked(device.start(themes.getIntent()), 1, 20));
        assertEquals(R.drawable.kb_4, keyboardBackground());
    }

    /** The background the keyboard shows the next time it opens. */
    private static int keyboardBackground() {
        // Builds a new keyboard, which reads the stored choice, and returns the resource id its
        // background was created from.
        return shadowOf(new KeyboardHost().service.keyboardView.getBackground()).getCreatedFromResId();
    }

    @Test
    public void backgroundTileSavesTheColourAndMovesTheTick() {
        Activity colours = open(R.id.cardViewAboutUs);
        colours.findViewById(R.id.th25).performClick();
        // The colour picker writes the same "theme" key: th25 stores 24 and th13 stores 12.
        assertEquals(24, defaults.getInt("theme", 0));
        assertEquals("Background changed", ShadowToast.getTextOfLatestToast());
        assertEquals(25, ticked(colours, 21, 30));
        colours.findViewById(R.id.th13).performClick();
        assertEquals(12, defaults.getInt("theme", 0));
        // After th13, no tile in the 21 to 30 range is ticked; the restarted screen ticks 3 among
        // tiles 1 to 10.
        assertEquals(-1, ticked(colours, 21, 30));
        assertEquals(3, ticked(device.start(colours.getIntent()), 1, 10));
        assertEquals(R.drawable.kbord13, keyboardBackground());
    }

    @Test
    public void borderSwitchIsSharedAndLeavesThemesInTheDefaultPreferences() {
        View home = SetupTest.page(device.openMainDesign(), 0).getView();
        // Both pickers are opened from the same home page and stay alive together.
        home.findViewById(R.id.cardViewAboutUs).performClick();
        Activity colours = device.next(1);
        home.findViewById(R.id.cardViewThemes).performClick();
        Activity themes = device.next(1);
        ((Switch) themes.findViewById(R.id.enableBorderSwitch)).performClick();
        device.idle(Duration.ofMillis(10));
        assertFalse(device.app.getSharedPreferences("MyPrefsFile", 0).getBoolean("borders", true));
        assertFalse(((Switch) colours.findViewById(R.id.enableBorderSwitch)).isChecked());

        // Tiles in either picker overwrite the same "theme" value: 5 from th6, then 18 from th19.
        themes.findViewById(R.id.th6).performClick();
        assertEquals(5, defaults.getInt("theme", 0));
        ((Switch) colours.findViewById(R.id.enableBorderSwitch)).performClick();
        colours.findViewById(R.id.th19).performClick();
        assertEquals(18, defaults.getInt("theme", 0));

        // Starts and destroys a fresh copy of each picker, keeping their switches so they can be
        // checked after the screens are closed.
        Switch themesGone = device.start(themes.getIntent()).findViewById(R.id.enableBorderSwitch);
        device.destroy();
        Switch coloursGone = device.start(colours.getIntent()).findViewById(R.id.enableBorderSwitch);
        device.destroy();
        // Both fresh copies agree on the border state. A later toggle in a live picker must leave
        // the destroyed copies' switches unchanged.
        boolean before = themesGone.isChecked();
        assertEquals(before, coloursGone.isChecked());
        ((Switch) colours.findViewById(R.id.enableBorderSwitch)).performClick();
        device.idle(Duration.ofMillis(10));
        assertEquals("closed screens no longer follow the switch", before, themesGone.isChecked());
        assertEquals(before, coloursGone.isChecked());
    }

    @Test
    public void upArrowGoesBack() {
        AppCompatActivity themes = (AppCompatActivity) open(R.id.cardViewThemes);
        // The DISPLAY_HOME_AS_UP bit must be set so the up arrow is shown, and clicking
        // android.R.id.home must finish the picker.
        assertTrue((themes.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(themes).clickMenuItem(android.R.id.home);
        assertTrue(themes.isFinishing());
    }
}
