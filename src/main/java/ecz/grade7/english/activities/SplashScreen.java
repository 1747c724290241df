/*
 * Forwards straight to the main menu and finishes itself, so nothing is drawn and Back from the
 * menu never returns here.
 */
package ecz.grade7.english.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity_Eng_Grade_seven_Zm.class));
        finish();
    }
}
