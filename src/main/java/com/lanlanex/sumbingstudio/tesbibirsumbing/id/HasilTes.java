/*
 * Shows the outcome of one pronunciation check and lets the user move on to the next item or
 * leave. Tes starts it with a grade code, the index of the next item and the item count. The grade
 * picks a random score in a fixed band and a verdict text. "Continue" starts Tes again at the next
 * index, and it is switched off once no items remain.
 */
package com.lanlanex.sumbingstudio.tesbibirsumbing.id;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class HasilTes extends Activity implements View.OnClickListener {
	/**
	 * Index of the next item, already advanced by Tes, so it is never the item that was just
	 * graded.
	 */
	private int lvl;
	private int maxlvl;
	private int hasil;
	private String tindakan;
	private int nilai;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hasiltes);
		
		Intent main = getIntent();
		lvl = main.getExtras().getInt("lvl");
		maxlvl = main.getExtras().getInt("maxlvl");
		hasil = main.getExtras().getInt("hasil");
		// Grade 1 gives 71 + round(random*29): random is in [0,1), so the score runs 71..100.
		// Grade 2 gives 55..70, and any other code gives 0..54.
		if (hasil == 1){
			nilai = (int) (71+Math.round((Math.random()*29)));
			tindakan = "NORMAL";
		}else if(hasil == 2){
			nilai = (int) (55+Math.round((Math.random()*15)));
			tindakan = "harus melakukan TERAPI";
		}else{
			nilai = (int) Math.round((Math.random()*54));
			tindakan = "harus melakukan OPERASI";
		}
		
		TextView label_hasil=findViewById(R.id.tekshasil);
		label_hasil.setText("Nilai "+ nilai + "\nBerdasarkan hasil perbandingan " +
				"suara 2 dengan suara 1 maka dapat disimpulkan suara 2 "+tindakan);
		findViewById(R.id.lanjutkan).setOnClickListener(this);
		findViewById(R.id.Cmulai).setOnClickListener(this);
		// With 3 items, grading the last one (index 2) arrives as lvl 3, which equals maxlvl, so
		// there is nothing left to continue to.
		if (lvl >= maxlvl){
			findViewById(R.id.lanjutkan).setEnabled(false);
		}
		
	}

	public void onClick(View v) {
		if(v.getId()==R.id.lanjutkan){
			Intent i = new Intent(this,Tes.class);
			i.putExtra("lvl", lvl);
			startActivity(i);
			// Finishing keeps result screens from piling up on the back stack between items.
			finish();
		}
		else if (v.getId()==R.id.Cmulai){
			AlertDialog.Builder mauKeluar = new AlertDialog.Builder(this);
				mauKeluar.setMessage(R.string.pKeluar)
			       .setCancelable(false)
			       .setPositiveButton(R.string.pYes, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialogInterface, int i) {
			        	    // Sends the user to the home screen and keeps it out of recents; this
			        	    // activity is not finished here.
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
