/*
 * Solves the ideal transformer relation Ep/Es = Tp/Ts for whichever of the four quantities the
 * user picks in a spinner. onCreate loads a banner ad, fills the spinner and registers this
 * activity as its listener. Each selection greys the three input fields, disables the unknown's
 * field and colours it cyan, and calls one solve method. That method rebinds the calculate button
 * (button2) to a listener for that unknown, so only the latest selection decides what calculate
 * computes. The listener checks its three inputs with Fields.hasValue and shows a toast if any
 * lacks a value; otherwise it parses them as floats, computes, formats to two decimals and writes
 * into the disabled field.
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

/**
 * Implements the spinner's selection callbacks itself, so onItemSelected and onNothingSelected
 * below receive spinner1's events.
 */
public class VoltageTurnsRatio extends Activity implements AdapterView.OnItemSelectedListener 
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voltage_turns_ratio);
        

        
        // Must follow setContentView, since findViewById looks the ad view up in the layout
        // inflated there.
        AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
        //Display choices for what to solve for in our spinner
        
        Spinner voltage_turn_ratio = (Spinner) findViewById(R.id.spinner1);
		  
	    // The listener is attached before the adapter; the callbacks only act on the position
	    // index, so this order does not matter.
	    voltage_turn_ratio.setOnItemSelectedListener(this);
		         
		// Spinner Drop down elements
		       List<String> xformer_param= new ArrayList<String>();
		       // The order of these four entries fixes the positions the switch in onItemSelected
		       // uses: 0 Ep, 1 Es, 2 Tp, 3 Ts. Reordering or inserting entries requires
		       // renumbering the cases.
		       xformer_param.add("Solve for Ep");
		       xformer_param.add("Solve for Es");
		       xformer_param.add("Solve for Tp");
		       xformer_param.add("Solve for Ts");
		      
		       // Creating adapter for spinner
		       ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, xformer_param);
		    
		       // Drop down layout style
		       dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    
		       // attaching data adapter to spinner
		       voltage_turn_ratio.setAdapter(dataAdapter);  
     
 }

		       /**
		        * Runs on every spinner selection. It sets up the clear button, then switches the
		        * field states and the calculate button's job to match the chosen unknown.
		        */
		       @Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		       {

		    	   
		    
		    	   
		    	   
		   		EditText Ep = (EditText) findViewById(R.id.editText1);
		   		EditText Es = (EditText) findViewById(R.id.editText2);
		   		EditText Tp = (EditText) findViewById(R.id.editText3);
		   		EditText Ts = (EditText) findViewById(R.id.editText4);
		   		
		   	    // Bound again on each selection; setOnClickListener replaces the previous
		   	    // listener, so the clear button always clears all four fields, including the
		   	    // computed result.
		   	    Button clr = (Button) findViewById(R.id.button1); 
		   	    
		   	    clr.setOnClickListener(new View.OnClickListener() 
		   		{
		   			public void onClick(View v) 
		   			{
		   				
		   				EditText Ep = (EditText) findViewById(R.id.editText1);
		   				EditText Es = (EditText) findViewById(R.id.editText2);
		   	   			EditText Tp = (EditText) findViewById(R.id.editText3);
		   	   			EditText Ts = (EditText) findViewById(R.id.editText4);
		   	   		
		   				
		   				Ep.setText("");
		   				Es.setText("");
		   				Tp.setText("");
		   				Ts.setText("");
		   			}
		   		});
		    	   
		    	   
		    	   // Each case disables only the unknown's field so the user cannot type into the
		    	   // output. Cyan marks that output and light grey marks the three inputs.
		    	   switch (position)
		    	   { 
		    	       case 0:
		    	    	    Ep.setEnabled(false);
		   		    		Es.setEnabled(true);
		   		    		Tp.setEnabled(true);
		   		    		Ts.setEnabled(true);
		   		    		
		   		    		Ep.setBackgroundColor (Color.CYAN);  	    //cyan for output answer
		   		    		Es.setBackgroundColor(Color.LTGRAY);
		   		    		Tp.setBackgroundColor(Color.LTGRAY);
		   		    		Ts.setBackgroundColor(Color.LTGRAY);
		    	    	   
		    	    	   	    
		    			    // Only attaches the calculate listener; nothing is computed until
		    			    // button2 is pressed.
		    			    solve_ep();
		    				
		   		    break;
		   		    
		             case 1:
		            	    Es.setEnabled(false);
		    		    	Tp.setEnabled(true);
		    		    	Ts.setEnabled(true);
		    		    	Ep.setEnabled(true);  
		    		    	
		    		    	Es.setBackgroundColor (Color.CYAN);  	    //cyan for output answer
		    		    	Ep.setBackgroundColor(Color.LTGRAY);
		    		    	Tp.setBackgroundColor(Color.LTGRAY);
		    		    	Ts.setBackgroundColor(Color.LTGRAY);
		    		    	
		    		       
							solve_es();
		    				
		   		    break;
		   		    
		             case 2:
		            	 	Tp.setEnabled(false);
		   		    		Ep.setEnabled(true);
		   		    		Ts.setEnabled(true);
		   		    		Es.setEnabled(true);
		   		    		
		   		    		Tp.setBackgroundColor (Color.CYAN);  	    //cyan for output answer
	   		    			Ts.setBackgroundColor(Color.LTGRAY);
	   		    			Ep.setBackgroundColor(Color.LTGRAY);
	   		    			Es.setBackgroundColor(Color.LTGRAY);
		            	 
							solve_Tp();
								
		   		    break;
		   		    
		             case 3:
		            	 	Ts.setEnabled(false);
		   		    		Tp.setEnabled(true);
		   		    		Es.setEnabled(true);
		   		    		Ep.setEnabled(true);
		   		    		
		   		    		// Here the solve call comes before the colour changes; the order has
		   		    		// no effect because solve_Ts only registers a listener.
		   		    		solve_Ts();
		   		    		
		   		    		
		   		    		Ts.setBackgroundColor (Color.CYAN);  	    //cyan for output answer
	   		    			Tp.setBackgroundColor(Color.LTGRAY);
	   		    			Es.setBackgroundColor(Color.LTGRAY);
	   		    			Ep.setBackgroundColor(Color.LTGRAY);
		    	    	   
		   		    		
		            	 
		   		    break;
		    	   }
		
		      
		      }
		       /*
		Calculate Ts by solving the following equation
		
		Ts   = Tp * (Es/Ep)
		
		*/
		
		       
		       
		       private void solve_Ts() 
		       {

		    	    // Replaces whatever listener the previous selection put on button2. Example:
		    	    // Es=12, Tp=500, Ep=120 gives Ts = 12*500/120 = 50, shown as "50.00".
		    	    Button calc = (Button) findViewById(R.id.button2);
		   	    
		    	    calc.setOnClickListener(new View.OnClickListener() { 

		    		public void onClick(View v) 
		    		{

		   			 
		   				EditText Ep = (EditText) findViewById(R.id.editText1);
		   				EditText Es = (EditText) findViewById(R.id.editText2);
		   				EditText Tp = (EditText) findViewById(R.id.editText3);
		   			
		   				
		   				// If any of the three inputs lacks a value, only a toast is shown and the
		   				// field editText4 keeps its previous content.
		   				if(!Fields.hasValue(Ep) || !Fields.hasValue(Es) || !Fields.hasValue(Tp))
			   			{

							  CharSequence text = "Please input a value for Ep, Tp and Es";
							  int duration = Toast.LENGTH_LONG;
							                   
							  Toast toast = Toast.makeText(VoltageTurnsRatio.this, text, duration);
							  toast.show();
			    			 
			    		}
		   				else
		   				{
		   					  float E_sec = Float.parseFloat(Es.getText().toString()); 
		    				  float E_pri = Float.parseFloat(Ep.getText().toString()); 
		    				  float T_pri = Float.parseFloat(Tp.getText().toString()); 
		    				  // The product and the quotient are computed in float and only the
		    				  // result is widened to double, so the precision is that of float.
		    				  double Sec_turns = ((E_sec * T_pri)/E_pri);    //equation for solving for Ts
		    				  String sec_turns = formatd(Sec_turns);			//format Ts decimal value to 2 decimal places
		    				  
		   					/* 
		   					find the result of eq Ts = (Tp * Es)/Ep for Ts and output the answer to
		   					editText box editText4
		   					*/
		   				       
		   			  		 EditText result_Ts = (EditText) findViewById(R.id.editText4);
		   			 		 result_Ts.setText(sec_turns);

		   				}
		    				

		    		}
		    	});
		   			   
		   	}

		       /*
		Calculate Tp by solving the following equation
		
		Tp   = Ts * (Ep/Es)
		
		*/

			   		private void solve_Tp() 
		       {

				   	// Same pattern as solve_Ts, writing to editText3. Example: Ep=240, Es=12,
				   	// Ts=30 gives Tp = 240*30/12 = 600, shown as "600.00".
				   	Button calc = (Button) findViewById(R.id.button2);
				    
					calc.setOnClickListener(new View.OnClickListener() { 

						public void onClick(View v) 
						{

   							EditText Ep = (EditText) findViewById(R.id.editText1);				//primary voltage
   							EditText Es = (EditText) findViewById(R.id.editText2);				//secondary voltage
   							EditText Ts = (EditText) findViewById(R.id.editText4);				//secondary turns
   							
   							
		   				    // The message names the three inputs this mode reads; Tp itself is not
		   				    // checked because it is the output.
		   				    if(!Fields.hasValue(Ep) || !Fields.hasValue(Es) || !Fields.hasValue(Ts))
			   				{
								CharSequence text = "Please input a value for Ep, Es and Ts";
								int duration = Toast.LENGTH_LONG;
		 					                   
		 					 	Toast toast = Toast.makeText(VoltageTurnsRatio.this, text, duration);
								toast.show();
			    			 
							}	
							else
							{	
  			    	 			  float T_sec = Float.parseFloat(Ts.getText().toString()); 	//got secondary turns
								  float E_sec = Float.parseFloat(Es.getText().toString());		//secondary voltage
			    				  float E_pri = Float.parseFloat(Ep.getText().toString()); 		//primary voltage
			    				  // Tp = Ep*Ts/Es is the ratio rearranged. As in the other modes,
			    				  // the arithmetic is done in float before being widened to
			    				  // double.
			    				  double Pri_turns = ((E_pri * T_sec)/E_sec); 					//calculate pri turns
			    				  String pri_turns = formatd(Pri_turns);
			    	   
			   			  		 EditText result_Tp = (EditText) findViewById(R.id.editText3);
			   			 		 result_Tp.setText(pri_turns);
			  
			    				}
						}
		    		});
		    	    
		    
		    }


		       /*
		Calculate Ep by solving the following equation

		Ep   = Es * (Tp/Ts)
		
		*/

		private void solve_ep() 
		{

			// Binds button2 to solve for Ep from Es, Tp and Ts. Example: Es=24, Tp=1000, Ts=100
			// gives Ep = 24*1000/100 = 240, shown as "240.00".
			Button calc = (Button) findViewById(R.id.button2);
		   	    
   		    calc.setOnClickListener(new View.OnClickListener() { 

   		    	public void onClick(View v) 
				{

   					EditText Es = (EditText) findViewById(R.id.editText2);		//secondary voltage
   					EditText Tp = (EditText) findViewById(R.id.editText3);		//primary turns
	   				EditText Ts = (EditText) findViewById(R.id.editText4);		//secondary turns
		   				
		   				
				    if(!Fields.hasValue(Es) || !Fields.hasValue(Tp) || !Fields.hasValue(Ts))
					{
					CharSequence text = "Please input a value for Es, Tp and Ts";
					int duration = Toast.LENGTH_LONG;
	 					                   
	 					 Toast toast = Toast.makeText(VoltageTurnsRatio.this, text, duration);
					toast.show();
	    			 
					}
					else
					{
    			    	 			
    			    	 			    
    			    	 			   
		 	    			  float E_sec = Float.parseFloat(Es.getText().toString());		//secondary voltage
		 	    			  float T_pri = Float.parseFloat(Tp.getText().toString()); 		//primary turns
		 	    			  float T_sec = Float.parseFloat(Ts.getText().toString());		//secondary turns
		 	    			  // Ep = Es*Tp/Ts; Ts is the divisor here.
		 	    			  double Pri_volt = ((E_sec * T_pri)/T_sec); 								//calculate primary voltage
		 	    			  String pri_volt = formatd(Pri_volt);
		 	    			  
		 	    			  EditText result_Ep = (EditText) findViewById(R.id.editText1);
		 	    			  
		 	    			  result_Ep.setText(pri_volt);
		 	    			  
		 	    				
		 	    				
    			    	 			 
   			    }
			}
    	});

		}

		       
	/*
	Calculate Es by solving the following equation
	
	Es   = Ep * (Ts/Tp)
	
	*/

	private void solve_es() 
	{

		// Binds button2 to solve for Es from Ep, Tp and Ts. Example: Ep=120, Tp=400, Ts=40 gives
		// Es = 120*40/400 = 12, shown as "12.00".
		Button calc = (Button) findViewById(R.id.button2);
	    
		calc.setOnClickListener(new View.OnClickListener() { 

			public void onClick(View v) 
			{

				       
   				EditText Ep = (EditText) findViewById(R.id.editText1);
   				EditText Tp = (EditText) findViewById(R.id.editText3);
   				EditText Ts = (EditText) findViewById(R.id.editText4);
   			
   				
   				if(!Fields.hasValue(Ep) || !Fields.hasValue(Tp) || !Fields.hasValue(Ts))
	   				{
					  CharSequence text = "Please input a value for Ep, Tp and Ts";
					  int duration = Toast.LENGTH_LONG;
					                   
					  Toast toast = Toast.makeText(VoltageTurnsRatio.this, text, duration);
					  toast.show();
	    			 
					}
					else
					{
    			    	 			 float T_sec = Float.parseFloat(Ts.getText().toString()); 		//secondary turns
		    				  float E_pri = Float.parseFloat(Ep.getText().toString());			//primary voltage
		    				  float T_pri = Float.parseFloat(Tp.getText().toString()); 			//primary turns
		    				  // Es = Ep*Ts/Tp; Tp is the divisor here.
		    				  double Sec_volt = ((E_pri * T_sec)/T_pri); 					    //calculate sec voltage
		    				  String sec_volt = formatd(Sec_volt);
		    				  
		    				  EditText result_Es = (EditText) findViewById(R.id.editText2);
		    				  
		    				  result_Es.setText(sec_volt);    				  
    				}
    				

			}
		});
		   			   
		}
		       

							/*
							format a decimal value to 2 decimal places 
							*/

							public String formatd(double value) 
							{

							 
							 // The pattern "0.00" always gives exactly two decimals and at least
							 // one integer digit, e.g. 0.5 becomes "0.50" and 1234.567 becomes
							 // "1234.57". The formatter uses the default locale's symbols, so the
							 // decimal separator may be a comma.
							 DecimalFormat myFormat = new DecimalFormat("0.00");
							 
							 return myFormat.format(value);

							}
							 
							/**
							 * Nothing to do here; button2 keeps the listener from the last
							 * selection.
							 */
							@Override
							 public void onNothingSelected(AdapterView<?> parent) 
							 {
							        
							        
							 }

						}
