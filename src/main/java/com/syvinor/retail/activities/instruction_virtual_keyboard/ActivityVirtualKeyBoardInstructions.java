package com.syvinor.retail.activities.instruction_virtual_keyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvinor.retail.databinding.ActivityVirtualKeyBoardInstructionsBinding;

/**
 * Shows how to turn on the on-screen keyboard, for devices without the keyboard settings screen.
 */
public class ActivityVirtualKeyBoardInstructions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityVirtualKeyBoardInstructionsBinding.inflate(getLayoutInflater()).getRoot());
    }
}
