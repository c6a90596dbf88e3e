/*
 * Empty activity that adds nothing to what AppCompatActivity already provides.
 */
package com.quatatra.etamine.wxapi;

import androidx.appcompat.app.AppCompatActivity;

public class WBShareActivity  extends AppCompatActivity{
}
