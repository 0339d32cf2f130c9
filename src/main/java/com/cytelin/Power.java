/*
 * Computes efficiency as output power divided by input power, in percent. onCreate loads a banner
 * ad, disables the result field, and wires the calculate and clear buttons to the three fields it
 * holds as locals; no other state is kept.
 */
package com.cytelin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class Power extends Activity
{

	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.power);
		        
		        //ad section
		        AdView adView = (AdView) this.findViewById(R.id.adView);
		        AdRequest adRequest = new AdRequest.Builder().build();
		        adView.loadAd(adRequest);
		        
		   EditText Po = (EditText) findViewById(R.id.editText1);
	       EditText Pi = (EditText) findViewById(R.id.editText2);
	       EditText Eff = (EditText) findViewById(R.id.editText3); 
	    
	       Button calc = (Button) findViewById(R.id.button1);
	       Button clr = (Button) findViewById(R.id.button2);
	      
	     
	       // Eff is output only. The calc handler still fills it with setText, which works on a
	       // disabled field.
	       Eff.setEnabled(false);
	 
	       calc.setOnClickListener(new View.OnClickListener() 
	       {
		    	 public void onClick(View v)
		    	  {
		        	   
		        	 
		     	    
		     	   
		     	     // Needs both Po and Pi to pass Fields.hasValue; otherwise a toast asks for
		     	     // them and Eff is left unchanged.
		     	     if( Fields.hasValue(Po) && Fields.hasValue(Pi) )
		     	     {
		     	    	 Eff.setBackgroundColor(Color.CYAN); 
		        	   float p_out =Float.parseFloat(Po.getText().toString());
		        	   float p_in =Float.parseFloat(Pi.getText().toString());
		        	
		        	   // Percentage from float division. Example: Po 45, Pi 50 gives 0.9 × 100 =
		        	   // 90, shown as 90.00. A Pi of 0 gives infinity or NaN rather than an
		        	   // exception, and results above 100 are not capped.
		        	   double efficiency =  (p_out/p_in)*100;
		        	  
		        	 String effy = formatd( efficiency );
		        	
		        	  EditText result_Eff = (EditText) findViewById(R.id.editText3); 
		        	 
		        	 result_Eff.setText(effy);
		        	
		     	     }
		        	else
		            {
		        		Toast.makeText(
				   				  Power.this, 
				   				 "Please input a value for Po and Pi", 
				   				  Toast.LENGTH_LONG).show();
		            }
	        	  
		          }
	        }); 
	       
	     
	       
	  
	        	 clr.setOnClickListener(new View.OnClickListener() 
		       	  {
			    	 public void onClick(View v)
			    	  {
			        	   
			        	 	
			     	     Po.setText("");
			     	     Pi.setText("");
			     	     Eff.setText("");
			     	     // Returns Eff to light gray, undoing the cyan set by a successful
			     	     // calculation.
			     	     Eff.setBackgroundColor(Color.LTGRAY);
			     	 
			        	  
			          }
		        }); 
		        	
	 }
	  
	 /**
	  * Two fixed decimals with half-even rounding, so 0.125 becomes 0.12 and 90 becomes 90.00.
	  */
	 public String formatd(double value)
		{
		    DecimalFormat myFormat = new DecimalFormat("0.00");
			
		    return myFormat.format(value);
		}	 
	 
}
