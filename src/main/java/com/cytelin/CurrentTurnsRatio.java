/*
 * Calculates one unknown among a transformer's primary and secondary currents and turn counts,
 * using the balance Ip·Tp = Is·Ts. onCreate loads a banner ad and fills the spinner with four
 * choices. Each selection goes to onItemSelected, which disables and colors the chosen field and
 * calls one solve_ method. That method only replaces the calculate button's click listener; a
 * later press reads the other three fields, divides, and writes the two-decimal text from formatd
 * into the disabled field. The four fields, looked up by id each time they are used, hold all the
 * state.
 */
package com.cytelin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CurrentTurnsRatio extends Activity implements AdapterView.OnItemSelectedListener
{
  

	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.current_turns_ratio);
		        
		        //ad section
		        AdView adView = (AdView) this.findViewById(R.id.adView);
		        // Builds a default request with no extra parameters, then loads it into the
		        // layout's banner.
		        AdRequest adRequest = new AdRequest.Builder().build();
		        adView.loadAd(adRequest);
			
		        //spinner code for unknown
		        Spinner spinner = (Spinner) findViewById(R.id.spinner1);
			    // Spinner item selection Listener  
				spinner.setOnItemSelectedListener(this);    
				// Spinner Drop down elements  
				List<String> xformer_param = new ArrayList<String>();  

				// The order of these labels is the position that onItemSelected switches on: 0 Ip,
				// 1 Is, 2 Tp, 3 Ts. Reordering them without changing the cases would solve for the
				// wrong field.
				xformer_param.add("Solve for Ip");  
				xformer_param.add("Solve for Is");  	   
			   	xformer_param.add("Solve for Tp");
			   	xformer_param.add("Solve for Ts"); 
			   // Creating adapter for spinner  
			   ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, xformer_param);  
			   // Drop down layout style - list view with radio button  
			   dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
			   // attaching data adapter to spinner  
			   spinner.setAdapter(dataAdapter); 
	   
	   
	 }
	  //spinner interface
	     @Override
	     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	     {  
	    //spinner switch case   
	     EditText Ip = (EditText) findViewById(R.id.editText1); 
	     // Ids map editText1 to Ip, editText2 to Is, editText3 to Tp and editText4 to Ts; every
	     // solver and the clear button use this same mapping.
	     EditText Is = (EditText) findViewById(R.id.editText2);
	     EditText Tp = (EditText) findViewById(R.id.editText3);
	     EditText Ts = (EditText) findViewById(R.id.editText4);
	   
	     
	   
	     
	     // The clear listener is set again on each selection; setOnClickListener replaces the
	     // previous one, so only one stays attached.
	     Button clr = (Button) findViewById(R.id.button1);
	//clr button listener
	 clr.setOnClickListener(new View.OnClickListener() 
	  {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	 EditText Ip = (EditText) findViewById(R.id.editText1); 
		     	     EditText Is = (EditText) findViewById(R.id.editText2);
		     	     EditText Tp = (EditText) findViewById(R.id.editText3);
		     	     EditText Ts = (EditText) findViewById(R.id.editText4);
		     		     	
		     	     // Empties all four fields, including the disabled one holding the last
		     	     // result, but keeps the current selection's enabled states and colors.
		     	     Ip.setText("");
		     	     Is.setText("");
		     	     Tp.setText("");
		     	     Ts.setText("");
		        	  
		        	  
		          }
	        });
	
	      // Each case disables the unknown so it cannot be typed into, marks it cyan against light
	      // gray inputs, and rebinds the calc button through one solve_ method. The spinner also
	      // reports its initial selection, so the button starts out solving for Ip.
	      switch (position)
	    		{
	    		case 0:  Ip.setEnabled(false);
	    				 Is.setEnabled(true);
	    				 Tp.setEnabled(true);
	    				 Ts.setEnabled(true);
	    				 Ip.setBackgroundColor(Color.CYAN);
	    				 Is.setBackgroundColor(Color.LTGRAY);
	    				 Tp.setBackgroundColor(Color.LTGRAY);
	    				 Ts.setBackgroundColor(Color.LTGRAY);;
	    				 // Only registers the calc listener; nothing is computed until the button
	    				 // is pressed, and text already in the fields stays.
	    				 solve_Ip();
	    			   break;
	    		case 1: 
	    				 Is.setEnabled(false);
	    				 Ip.setEnabled(true);
	    				 Ts.setEnabled(true);
	    				 Tp.setEnabled(true);
	    				 Is.setBackgroundColor(Color.CYAN);
	    				 Ip.setBackgroundColor(Color.LTGRAY);
	    				 Tp.setBackgroundColor(Color.LTGRAY);
	    				 Ts.setBackgroundColor(Color.LTGRAY);;
	    				 solve_Is();
	    			   break;
	    		case 2: Tp.setEnabled(false);
	    				 Ip.setEnabled(true);
	    				 Ts.setEnabled(true);
	    				 Is.setEnabled(true);
	    				 Tp.setBackgroundColor(Color.CYAN);
	    				 Ts.setBackgroundColor(Color.LTGRAY);
	    				 Ip.setBackgroundColor(Color.LTGRAY);
	    				 Is.setBackgroundColor(Color.LTGRAY);;
	    				 solve_Tp();
	    			   break;
	    		case 3: Ts.setEnabled(false);
	    				 Tp.setEnabled(true);
	    				 Is.setEnabled(true);
	    				 Ip.setEnabled(true);
	    				 // Calling the solver before the colors are set does not change the
	    				 // result, because it only installs a listener.
	    				 solve_Ts();
	        			 Ts.setBackgroundColor(Color.CYAN);;
	        			 Tp.setBackgroundColor(Color.LTGRAY);
	        			 Is.setBackgroundColor(Color.LTGRAY);
	        			 Ip.setBackgroundColor(Color.LTGRAY);;
	    			
	    			   break;  			    		
	    		
	    		}	
	     }
	/*Calculates Ts:
	 *
	 * Ts =  (Ip * Tp)/Is
	 *
	 */
private void solve_Ts() 
	     	  {
		// Each solve_ method fetches the same button2 and replaces its listener, so the calc
		// button runs the formula of the latest spinner selection.
		Button calc = (Button) findViewById(R.id.button2);
	      
	         calc.setOnClickListener(new View.OnClickListener() 
	         {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	 EditText Ip = (EditText) findViewById(R.id.editText1); 
		     	     EditText Is = (EditText) findViewById(R.id.editText2);
		     	     EditText Tp = (EditText) findViewById(R.id.editText3);
		     	   
		     	     // The inputs are parsed only when all three pass Fields.hasValue; otherwise a
		     	     // toast names the needed fields and nothing is written.
		     	     if( Fields.hasValue(Ip) && Fields.hasValue(Is) && Fields.hasValue(Tp) )
		     	     {
		     		float I_sec =Float.parseFloat(Is.getText().toString());
		     		float I_pri =Float.parseFloat(Ip.getText().toString());
			    	float  T_pri =Float.parseFloat(Tp.getText().toString());;
		        	  	    	
		        	
		        	// Computed in float, then widened to double. Example: Ip 2, Tp 100, Is 4 gives
		        	// 200/4 = 50, shown as 50.00. An Is of 0 yields an infinite or NaN float, not
		        	// an exception.
		        	double Sec_turns = (I_pri*T_pri)/I_sec;
		        	
		        	 String sec_turns = formatd( Sec_turns );
		        	 
		             EditText result_Ts = (EditText) findViewById(R.id.editText4); 
		        	 
		        	 result_Ts.setText(sec_turns);
		        	
		     	     }
		        	else
		            {
		        		Toast.makeText(
				   				  CurrentTurnsRatio.this, 
				   				 "Please input a value for Ip, Tp and Is", 
				   				  Toast.LENGTH_LONG).show();
		            }
	        	  
		          }
	        });
	     }	
	/*Calculates Tp:
	 *
	 * Tp =  (Is * Ts)/Ip
	 *
	 */
	     private void solve_Tp()
	     {
		  Button calc = (Button) findViewById(R.id.button2);
	     
	         calc.setOnClickListener(new View.OnClickListener() 
	         {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	 EditText Ip = (EditText) findViewById(R.id.editText1); 
		     	     EditText Is = (EditText) findViewById(R.id.editText2);
		     	   
		     	     EditText Ts = (EditText) findViewById(R.id.editText4);
		     		
		     	     if( Fields.hasValue(Ip) && Fields.hasValue(Is) && Fields.hasValue(Ts) )
		     	     {
		     	     float  T_sec =Float.parseFloat(Ts.getText().toString());;
		     	     float I_sec =Float.parseFloat(Is.getText().toString());
			    	 float I_pri =Float.parseFloat(Ip.getText().toString());
			    	
			    	
			    	
		        	  	    	
		        	
		        	// Example: Is 4, Ts 50, Ip 2 gives 200/2 = 100, written as 100.00 into
		        	// editText3. An Ip of 0 gives a non-finite value rather than an exception.
		        	double Pri_turns = (I_sec*T_sec)/I_pri;
		        	
		        	 String pri_turns = formatd( Pri_turns );
		        
		        	 EditText result_Tp = (EditText) findViewById(R.id.editText3); 
		        	       		        	 
		        	 result_Tp.setText(pri_turns);
		        	
		     	     }
		        	else
		            {
		        		Toast.makeText(
				   				  CurrentTurnsRatio.this, 
				   				 "Please input a value for Ip, Is and Ts", 
				   				  Toast.LENGTH_LONG).show();
		            }
	        	  
		          }
	        });
	     }
	
	
	
	/*Calculates Ip:
	 *
	 * Ip =  (Is * Ts)/Tp
	 *
	 */
	     private void solve_Ip() 
	     	  {
		Button calc = (Button) findViewById(R.id.button2);
	      
	         calc.setOnClickListener(new View.OnClickListener() 
	         {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	
		     	     EditText Is = (EditText) findViewById(R.id.editText2);
		     	     EditText Tp = (EditText) findViewById(R.id.editText3);
		     	     EditText Ts = (EditText) findViewById(R.id.editText4);
		     	   
		     	     if( Fields.hasValue(Is) && Fields.hasValue(Tp) && Fields.hasValue(Ts) )
		     	     {
		     		
		     	     float I_sec =Float.parseFloat(Is.getText().toString());
			    	 float  T_pri =Float.parseFloat(Tp.getText().toString());;
			    	 float  T_sec =Float.parseFloat(Ts.getText().toString());;
		        	  	    	
		        	
		        	// Example: Is 4, Ts 50, Tp 100 gives 200/100 = 2, written as 2.00 into
		        	// editText1.
		        	double Pri_curr = (I_sec*T_sec)/T_pri;
		        	
		        	 String pri_curr = formatd( Pri_curr );
		        	 
		             EditText result_Ip = (EditText) findViewById(R.id.editText1); 
		        	 
		        	 result_Ip.setText(pri_curr);
		     	     }
		        	else
		            {
		        		Toast.makeText(
				   				  CurrentTurnsRatio.this, 
				   				 "Please input a value for Is, Tp and Ts", 
				   				  Toast.LENGTH_LONG).show();
		            }
	        	  
		          }
	        });
	     }	
	
	
	
	
	/*Calculates Is:
	 */
	 private void solve_Is() 
	 {    
	
		Button calc = (Button) findViewById(R.id.button2);
		     
	    calc.setOnClickListener(new View.OnClickListener() 
	    {
		   	 public void onClick(View v)
		   	  {
		       	   
		      	  EditText Ip = (EditText) findViewById(R.id.editText1); 
		    	  EditText Tp = (EditText) findViewById(R.id.editText3);
		    	  EditText Ts = (EditText) findViewById(R.id.editText4);
		    	
		    	  if( Fields.hasValue(Ip) && Fields.hasValue(Tp) && Fields.hasValue(Ts) )
		    	  	{
		    		
		    		  float T_sec = Float.parseFloat(Ts.getText().toString()); 
		    		  float I_pri = Float.parseFloat(Ip.getText().toString());
		    		  float T_pri = Float.parseFloat(Tp.getText().toString());;
		    		 
		    		  // Is = Ip·Tp/Ts, from the same balance. Example: Ip 2, Tp 100, Ts 50 gives
		    		  // 200/50 = 4, shown as 4.00.
		    		  double Sec_curr = (I_pri * T_pri)/T_sec;
		    		  
		    		 
		    		  String sec_curr = formatd(Sec_curr);
		    		  
		    		  EditText result_Is = (EditText) findViewById(R.id.editText2); 
		    		  
		    		  result_Is.setText(sec_curr);
		    	 }
		    	  else
		    	  {
		    		  Toast.makeText(
		    				  CurrentTurnsRatio.this, 
		    				  "Please input a value for Ip, Tp and Ts", 
		    				  Toast.LENGTH_LONG).show();
		    	  }
		     	  
		         }
		      });
	  }
	 
	 /**
	  * Always shows two decimals and at least one integer digit, with no grouping, using
	  * DecimalFormat's default half-even rounding and the default locale's separator. For example,
	  * 1234.5 becomes 1234.50 and 0.125 becomes 0.12.
	  */
	 public String formatd(double value)
		{
		    DecimalFormat myFormat = new DecimalFormat("0.00");
			
		    return myFormat.format(value);
		}
	  
	    /**
	     * Required by the listener interface; when nothing is selected, the calc button keeps its
	     * last listener.
	     */
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) 
	    {
		    }
}
