/*
 * Runs one test item: it shows a picture for a word, speaks the word aloud, then records the user
 * saying it and grades the result. The index in the "lvl" extra selects the same entry in each
 * word array. When text-to-speech is ready it is switched to one specific engine package, and if
 * that engine is missing the user is asked to install it. Speaking the word unlocks the recording
 * button. A recognition result is matched against the first and then the second array, and
 * HasilTes opens with a grade code and the advanced index. Skip restarts this screen at the next
 * index.
 */
package com.lanlanex.sumbingstudio.tesbibirsumbing.id;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

public class Tes extends Activity implements View.OnClickListener{
	/**
	 * Tags the speech-recognition request so onActivityResult can tell the reply apart.
	 */
	protected static final int REQUEST_OK = 1;
	private String[] alphabet=null;
	private String[] alphabet2=null;
	private String[] alphabet3=null;
	private int level;
	private int maxlevel;
	private ImageView gambar;
	TextToSpeech tts;
	Button masukkansuara,masukkansuara1;
	String appPackageName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tes);
		Intent main = getIntent();
		
		// Initialisation is asynchronous, so the engine may not be set when the first button is
		// tapped. Nothing is configured when status is ERROR.
		tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			
			public void onInit(int status) {
				if(status != TextToSpeech.ERROR){
					
					  appPackageName = "com.google.android.tts";              
					  if(!isPackageInstalled(getPackageManager(), appPackageName)){            
					     confirmDialog();
					  }
					  else 
					  {
				          tts.setEngineByPackageName(appPackageName);
					      tts.setLanguage(new Locale("id", "ID"));
					      // 0.5f speaks at half the normal rate.
					      tts.setSpeechRate(0.5f);
					  }
				}
			}
		});
		
		level = main.getExtras().getInt("lvl");
		alphabet = getResources().getStringArray(R.array.Alphabet_V1);
		alphabet2 = getResources().getStringArray(R.array.Alphabet_V2);
		alphabet3 = getResources().getStringArray(R.array.Alphabet_V3);
		// The item count comes from the first array only. The second array is indexed with the
		// same level, so it must be at least as long.
		maxlevel=alphabet.length;
		gambar = findViewById(R.id.huruf);
		Context context = gambar.getContext();
		// The lowercased word must match a drawable name; getIdentifier returns 0 when no drawable
		// has that name.
		int id = context.getResources().getIdentifier(alphabet[level].toLowerCase(),
				"drawable", context.getPackageName());
		gambar.setImageResource(id);
		masukkansuara = findViewById(R.id.masukkansuara);
		masukkansuara.setText(R.string.masukkansuara1);
		masukkansuara1 = findViewById(R.id.masukkansuara1);
		masukkansuara1.setText(R.string.masukkansuara2);
		// Stays off until the word has been heard once (see onClick).
		masukkansuara1.setEnabled(false);
		findViewById(R.id.masukkansuara).setOnClickListener(this);
		findViewById(R.id.masukkansuara1).setOnClickListener(this);
		findViewById(R.id.Cmulai).setOnClickListener(this);
		findViewById(R.id.lewati).setOnClickListener(this);
		// On the last item no item is left to skip to.
		if (level + 1 >= maxlevel){
			findViewById(R.id.lewati).setEnabled(false);
		}
	}
	
	/**
	 * getPackageInfo throws NameNotFoundException for an absent package, and that is turned into
	 * false.
	 */
	public static boolean isPackageInstalled(PackageManager pm, String packagename)
	{
	try
	 {
	 pm.getPackageInfo(packagename, 0);
	 return true;
	 }
	 catch (PackageManager.NameNotFoundException e)
	 {
	 return false;
	 }
	}
	
	private void confirmDialog()
	{
	AlertDialog.Builder d = new AlertDialog.Builder(this);
	d.setTitle(R.string.tInstallBahasa);
	d.setMessage(R.string.pInstallBahasa);
	d.setPositiveButton(R.string.pYes, new DialogInterface.OnClickListener(){
	@Override
	public void onClick(DialogInterface dialog, int which)
	 {
	 try 
	 {
	 // Tries the store app's market: link first and falls back to the web page if no activity
	 // handles it. The test closes either way.
	 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
	 }
	 catch (ActivityNotFoundException anfe) 
	 {
	 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
	 }
	 finish();
	 }
	});
	d.show();
	}
	public void onClick(View v) {
		if(v.getId()==R.id.masukkansuara){
			String toSpeak = alphabet[level].toLowerCase();
			// QUEUE_FLUSH drops any speech in progress, so tapping again restarts the word instead
			// of queueing it.
			tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
			masukkansuara1.setEnabled(true);
		}
		else if (v.getId()==R.id.masukkansuara1){
			Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "id-ID");
			try{
				// Any failure to launch, such as no recognizer being installed, ends in the error
				// toast instead of a crash.
				startActivityForResult(i, REQUEST_OK);
			}catch(Exception e){
				Toast.makeText(this, R.string.eError, Toast.LENGTH_LONG).show();
			}
		}
		else if (v.getId()==R.id.Cmulai){
			AlertDialog.Builder mauKeluar = new AlertDialog.Builder(this);
			mauKeluar.setMessage(R.string.pKeluar)
		       .setCancelable(false)
		       .setPositiveButton(R.string.pYes, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialogInterface, int i) {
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
		else if (v.getId()==R.id.lewati){
			// The button is disabled on the last item, so level+1 stays in range. Finishing keeps
			// skipped items off the back stack.
			Intent i = new Intent(this,Tes.class);
			level++;
			i.putExtra("lvl", level);
			startActivity(i);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled or failed recognition does nothing, and the user stays on the same item.
		if (requestCode == REQUEST_OK && resultCode == RESULT_OK) {
			ArrayList<String> katamu = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			Intent i = new Intent(this,HasilTes.class);
			// contains uses exact String equality, so case and spacing must match. The first array
			// is checked first, so a word found in both arrays gets grade 1.
			if (katamu.contains(alphabet[level])){
				i.putExtra("hasil", 1);
			} else if (katamu.contains(alphabet2[level])){
				i.putExtra("hasil", 2);
			} else {
				i.putExtra("hasil", 3);
			}
			// HasilTes receives the next index; once it equals maxlevel, its continue button is
			// disabled.
			level++;			
			i.putExtra("lvl", level);
			i.putExtra("maxlvl", maxlevel);
			startActivity(i);
			finish();
		} 

	}
}
