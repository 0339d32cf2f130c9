package com.cytelin;

import android.widget.EditText;

public class Fields
{
	/*
	true when the field holds a number that can be parsed, false when it is empty or holds only "." or "-"
	*/
	public static boolean hasValue(EditText field)
	{
		try
		{
			// parseFloat also accepts "NaN", "Infinity" and surrounding spaces.
			Float.parseFloat(field.getText().toString());
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
