/*
 * Main menu that sends taps to the test, the donation screen or an exit prompt. The Statistik and
 * Cmulai buttons only show a "future feature" toast. Starting a test always begins at item 0 and
 * leaves the menu on the back stack under the test.
 */
package com.lanlanex.sumbingstudio.tesbibirsumbing.id;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class MenuUtama extends Activity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuutama);
		findViewById(R.id.mulai).setOnClickListener(this);
		findViewById(R.id.Keluar).setOnClickListener(this);
		findViewById(R.id.Statistik).setOnClickListener(this);
		findViewById(R.id.Cmulai).setOnClickListener(this);
		findViewById(R.id.Donation).setOnClickListener(this);
	}
	
	public void onClick(View v) {
		if(v.getId()==R.id.mulai){
			Intent i = new Intent(this,Tes.class);
			// Tes reads "lvl" through getExtras(), so the extra must be present. Index 0 starts
			// from the first item.
			i.putExtra("lvl", 0);
			startActivity(i);
		}
		else if(v.getId()==R.id.Donation){
			Intent i = new Intent(this,Donation.class);
			startActivity(i);
		}
		else if(v.getId()==R.id.Statistik){
			// Not implemented yet; tapping only shows a short toast.
			Toast.makeText(getApplicationContext(), R.string.toastFutureFeature, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId()==R.id.Cmulai){
			Toast.makeText(getApplicationContext(), R.string.toastFutureFeature, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId()==R.id.Keluar){
			AlertDialog.Builder mauKeluar = new AlertDialog.Builder(this);
			mauKeluar.setMessage(R.string.pKeluar)
		       .setCancelable(false)
		       .setPositiveButton(R.string.pYes, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialogInterface, int i) {
		        	    // Confirming exit opens the home screen rather than finishing this
		        	    // activity. Cancelling simply dismisses the dialog.
		        	    Intent exit = new Intent(Intent.ACTION_MAIN);
						exit.addCategory(Intent.CATEGORY_HOME);
						exit.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
						startActivity(exit);
		           }
		       })
		       .setNegativeButton(R.string.pNo, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
			AlertDialog judul = mauKeluar.create();
			judul.setTitle(R.string.tKeluar);
			judul.show();
		}
	}
}
