/*
 * Solves for one unknown among a transformer's primary and secondary voltages and currents, using
 * the balance Ep·Ip = Es·Is. onCreate loads a banner ad and lists four choices in the spinner.
 * onItemSelected disables and colors the chosen field and calls a solve_ method, which swaps the
 * calculate button's click listener. A later press parses the other three fields, applies the
 * matching formula, and writes the two-decimal text from formatd into the disabled field. The
 * field text, looked up by id each time it is used, is the only state.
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

public class VoltageCurrent extends Activity implements AdapterView.OnItemSelectedListener
{
  

	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.current_voltage);
		        
		        //ad section
		        AdView adView = (AdView) this.findViewById(R.id.adView);
		        AdRequest adRequest = new AdRequest.Builder().build();
		        adView.loadAd(adRequest);
		        
			 
		        //spinner code for unknown
		        Spinner spinner = (Spinner) findViewById(R.id.spinner1);
			    // Spinner item selection Listener  
				spinner.setOnItemSelectedListener(this);    
				// Spinner Drop down elements  
				List<String> xformer_param = new ArrayList<String>();  

				// The label order is the position that onItemSelected switches on: 0 Ep, 1 Ip, 2
				// Es, 3 Is. Each position matches the field id numbered one higher.
				xformer_param.add("Solve for Ep");  
				xformer_param.add("Solve for Ip");  	   
			   	xformer_param.add("Solve for Es");
			   	xformer_param.add("Solve for Is"); 
			   	
			   	
				// Creating adapter for spinner  
			   	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, xformer_param);  
				// Drop down layout style - list view with radio button  
			   	dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
				// attaching data adapter to spinner  
			   	spinner.setAdapter(dataAdapter); 
	   
	   
	 }
	     @Override
	     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	     {  
	    //spinner switch 
	   
		
	     EditText Ep = (EditText) findViewById(R.id.editText1); 
	     // Ids map editText1 to Ep, editText2 to Ip, editText3 to Es and editText4 to Is; every
	     // solver and the clear button use this mapping.
	     EditText Ip = (EditText) findViewById(R.id.editText2);
	     EditText Es = (EditText) findViewById(R.id.editText3);
	     EditText Is = (EditText) findViewById(R.id.editText4);

	     // Re-registered on each selection; the new listener replaces the old one, so only one
	     // stays attached.
	     Button clr = (Button) findViewById(R.id.button1);
	 
	 clr.setOnClickListener(new View.OnClickListener() 
	  {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	EditText Ep = (EditText) findViewById(R.id.editText1); 
		     	     EditText Ip = (EditText) findViewById(R.id.editText2);
		     	     EditText Es = (EditText) findViewById(R.id.editText3);
		     		 EditText Is = (EditText) findViewById(R.id.editText4);
		     	     
		     	     // Clears all four fields, including the disabled result, but keeps the
		     	     // enabled states and colors of the current choice.
		     	     Ip.setText("");
		     	     Es.setText("");
		     	     Is.setText("");
		     	     Ep.setText("");
		        	  
		        	  
		          }
	        });
	
	      // Each case disables the unknown, marks it cyan against light gray inputs, and rebinds
	      // the calc button through one solve_ method. The spinner's initial selection also
	      // arrives here, so the button starts out solving for Ep.
	      switch (position)
	    		{
	    		case 0:  Ep.setEnabled(false);
	    				 Ip.setEnabled(true);
	    				 Es.setEnabled(true);
	    				 Is.setEnabled(true);
	    				 Ep.setBackgroundColor(Color.CYAN);
	    				 Es.setBackgroundColor(Color.LTGRAY);
	    				 Ip.setBackgroundColor(Color.LTGRAY);
	    				 Is.setBackgroundColor(Color.LTGRAY);;
	    				 // Only installs the calc listener; the formula runs on the next button
	    				 // press.
	    				 solve_ep();
	    			   break;
	    		case 1: 
	    				 Ip.setEnabled(false);
	    				 Is.setEnabled(true);
	    				 Es.setEnabled(true);
	    				 Ep.setEnabled(true);
	    				 Ip.setBackgroundColor(Color.CYAN);
	    				 Es.setBackgroundColor(Color.LTGRAY);
	    				 Ep.setBackgroundColor(Color.LTGRAY);
	    				 Is.setBackgroundColor(Color.LTGRAY);;
	    				 solve_ip();
	    			   break;
	    		case 2: Es.setEnabled(false);
	    				 Ip.setEnabled(true);
	    				 Is.setEnabled(true);
	    				 Ep.setEnabled(true);
	    				 Es.setBackgroundColor(Color.CYAN);
	    				 Ep.setBackgroundColor(Color.LTGRAY);
	    				 Ip.setBackgroundColor(Color.LTGRAY);
	    				 Is.setBackgroundColor(Color.LTGRAY);;
	    				 solve_es();
	    			   break;
	    		case 3: Is.setEnabled(false);
	    				 Ip.setEnabled(true);
	    				 Es.setEnabled(true);
	    				 Ep.setEnabled(true);
	    				 // The solver is called before the colors are set, which does not matter
	    				 // because it only replaces a listener.
	    				 solve_is();
	        			 Is.setBackgroundColor(Color.CYAN);;
	        			 Es.setBackgroundColor(Color.LTGRAY);
	        			 Ip.setBackgroundColor(Color.LTGRAY);
	        			 Ep.setBackgroundColor(Color.LTGRAY);;
	    			
	    			   break;  			    		
	    		
	    		}	
	     }
	/*Calculates Is:
	 *
	 * Is =  Ep * Ip / Es
	 *
	 */
private void solve_is() 
	     	  {
		// Every solve_ method replaces the listener of this same button2, so a press runs the
		// formula of the latest selection only.
		Button calc = (Button) findViewById(R.id.button2);
	      
	         calc.setOnClickListener(new View.OnClickListener() 
	         {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	 EditText Ep = (EditText) findViewById(R.id.editText1); 
		     	     EditText Ip = (EditText) findViewById(R.id.editText2);
		     	     EditText Es = (EditText) findViewById(R.id.editText3);
		     	   
		     	     // All three inputs must pass Fields.hasValue before parsing; otherwise a
		     	     // toast lists them and editText4 is untouched.
		     	     if( Fields.hasValue(Ep) && Fields.hasValue(Ip) && Fields.hasValue(Es) )
		     	     {
		     		float E_sec =Float.parseFloat(Es.getText().toString());
		     		float E_pri =Float.parseFloat(Ep.getText().toString());
			    	float  I_pri =Float.parseFloat(Ip.getText().toString());;
		        	  	    	
		        	
		        	// Float arithmetic widened to double. Example: Ep 240, Ip 2, Es 120 gives
		        	// 480/120 = 4, shown as 4.00. An Es of 0 gives infinity or NaN rather than an
		        	// exception.
		        	double Sec_curr = (E_pri*I_pri)/E_sec;
		        	
		        	 String sec_curr = formatd( Sec_curr );
		        	 
		             EditText result_Is = (EditText) findViewById(R.id.editText4); 
		        	 
		        	 result_Is.setText(sec_curr);
		        	
		     	     }
		        	else
		            {
		        		Toast.makeText(
				   				  VoltageCurrent.this, 
				   				 "Please input a value for Ep, Ip and Es", 
				   				  Toast.LENGTH_LONG).show();
		            }
	        	  
		          }
	        });
	     }	
	/*Calculates Ip:
	 *
	 * Ip =  Es * Is / Ep
	 *
	 */
	     private void solve_ip()
	     {
		  Button calc = (Button) findViewById(R.id.button2);
	     
	         calc.setOnClickListener(new View.OnClickListener() 
	         {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	 EditText Ep = (EditText) findViewById(R.id.editText1); 
		     	    
		     	   
		     	     EditText Es = (EditText) findViewById(R.id.editText3);
		     	     EditText Is = (EditText) findViewById(R.id.editText4);
		     		
		     	     if( Fields.hasValue(Ep) && Fields.hasValue(Es) && Fields.hasValue(Is) )
		     	     {
		     	     float  I_sec =Float.parseFloat(Is.getText().toString());;
		     	     float E_sec =Float.parseFloat(Es.getText().toString());
			    	 float E_pri =Float.parseFloat(Ep.getText().toString());
			    	
			    	 
			    	
		        	  	    	
		        	
		        	// Example: Es 120, Is 4, Ep 240 gives 480/240 = 2, written as 2.00 into
		        	// editText2.
		        	double Pri_curr = (E_sec*I_sec)/E_pri;
		        	
		        	 String pri_curr = formatd( Pri_curr );
		        
		        	 EditText result_Ip = (EditText) findViewById(R.id.editText2); 
		        	       		        	 
		        	 result_Ip.setText(pri_curr);
		        	
		     	     }
		        	else
		            {
		        		Toast.makeText(
				   				  VoltageCurrent.this, 
				   				 "Please input a value for Ep, Es and Is", 
				   				  Toast.LENGTH_LONG).show();
		            }
	        	  
		          }
	        });
	     }
	
	
	
	/*Calculates Ep:
	 *
	 * Ep =  Es * Is / Ip
	 *
	 */
	     private void solve_ep() 
	     	  {
		Button calc = (Button) findViewById(R.id.button2);
	      
	         calc.setOnClickListener(new View.OnClickListener() 
	         {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	
		     	     EditText Es = (EditText) findViewById(R.id.editText3);
		     	     EditText Is = (EditText) findViewById(R.id.editText4);
		     	     EditText Ip = (EditText) findViewById(R.id.editText2);
		     	   
		     	     if( Fields.hasValue(Es) && Fields.hasValue(Ip) && Fields.hasValue(Is) )
		     	     {
		     		
		     	     float  I_sec =Float.parseFloat(Is.getText().toString());;
			    	 float E_sec =Float.parseFloat(Es.getText().toString());
			    	 float I_pri =Float.parseFloat(Ip.getText().toString());;
		        	  	    	
		        	
		        	// Example: Es 120, Is 4, Ip 2 gives 480/2 = 240, written as 240.00 into
		        	// editText1. An Ip of 0 gives a non-finite value.
		        	double Pri_volt = (E_sec*I_sec)/I_pri;
		        	
		        	 String pri_volt = formatd( Pri_volt );
		        	 
		             EditText result_Ep = (EditText) findViewById(R.id.editText1); 
		        	 
		        	 result_Ep.setText(pri_volt);
		     	     }
		        	else
		            {
		        		Toast.makeText(
				   				  VoltageCurrent.this, 
				   				 "Please input a value for Es, Ip and Is", 
				   				  Toast.LENGTH_LONG).show();
		            }
	        	  
		          }
	        });
	     }	
	
	
	
	
	/*Calculates Es:
	 */
	 private void solve_es() 
	 {    
	
		Button calc = (Button) findViewById(R.id.button2);
		     
	    calc.setOnClickListener(new View.OnClickListener() 
	    {
		   	 public void onClick(View v)
		   	  {
		       	   
		      	  EditText Ep = (EditText) findViewById(R.id.editText1); 
		    	  EditText Ip = (EditText) findViewById(R.id.editText2);
		    	  EditText Is = (EditText) findViewById(R.id.editText4);
		    	
		    	  if( Fields.hasValue(Ep) && Fields.hasValue(Ip) && Fields.hasValue(Is) )
		    	  	{
		    		
		    		  float I_sec = Float.parseFloat(Is.getText().toString()); 
		    		  float E_pri = Float.parseFloat(Ep.getText().toString());
		    		  float I_pri = Float.parseFloat(Ip.getText().toString());;
		    		 
		    		  // Es = Ep·Ip/Is, from the same balance. Example: Ep 240, Ip 2, Is 4 gives
		    		  // 480/4 = 120, shown as 120.00.
		    		  double Sec_volt = (E_pri * I_pri)/I_sec;
		    		  
		    		 
		    		  String sec_volt = formatd(Sec_volt);
		    		  
		    		  EditText result_Es = (EditText) findViewById(R.id.editText3); 
		    		  
		    		  result_Es.setText(sec_volt);
		    	 }
		    	  else
		    	  {
		    		  Toast.makeText(
		    				  VoltageCurrent.this, 
		    				  "Please input a value for Ep, Ip and Is", 
		    				  Toast.LENGTH_LONG).show();
		    	  }
		     	  
		         }
		      });
	  }
	 
	 /**
	  * Two fixed decimals, at least one integer digit, no grouping, and half-even rounding, so
	  * 0.125 becomes 0.12 and 4 becomes 4.00.
	  */
	 public  String formatd(double value)
		{
		    DecimalFormat myFormat = new DecimalFormat("0.00");
			
		    return myFormat.format(value);
		}
	  
	    /**
	     * Required by the listener interface; the calc button keeps whatever listener the last
	     * selection installed.
	     */
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) 
	    {
		    }
}
