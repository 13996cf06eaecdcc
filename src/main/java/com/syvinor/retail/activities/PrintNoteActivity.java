/*
 * Lets the user write a note, preview it with optional shop branding, and print the preview. A
 * shared preference picks the layout. ButterKnife must bind the views before the listeners are
 * attached, because every listener reads bound fields. The text watcher and the branding checkbox
 * both call enableDisablePrintButton and toggle the printNote container, which stays visible while
 * there is note text or branding is checked. On click, the print button turns that container into
 * a bitmap through ReceiptBuilder and hands it to PrintHelper as a PRINT_NOTE job.
 */
package com.syvinor.retail.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syvinor.retail.R;
import com.syvinor.retail.receipt.ReceiptBuilder;
import com.syvinor.retail.utils.PrintHelper;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

public class PrintNoteActivity extends AppCompatActivity {

    @BindView(R.id.et_note)
    EditText etNote;

    @BindView(R.id.cb_branding)
    CheckBox cb_Branding;

    @BindView(R.id.btnPrintNote)
    Button btnPrintNote;

    /**
     * This container holds the note text and the branding views, and it is the view turned into
     * the printed bitmap, so layout changes here change the printout.
     */
    @BindView(R.id.iv_printNote)
    ConstraintLayout printNote;

    @BindView(R.id.print_note)
    TextView tvPrintNote;

    @BindView(R.id.iv_branding_logo)
    ImageView ivBrandingLogo;

    @BindView(R.id.iv_branding_title)
    TextView ivBrandingTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //setting the name of the action bar of this activity
        getSupportActionBar().setTitle("Print Note");
        // Shows the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //when the layout is landscape
        if(SharedPrefUtil.getInstance().isLandscapeEnabled(this)){
            setContentView(R.layout.activity_print_note_landscape);
        }
        //when the layout is portrait
        else{
            setContentView(R.layout.activity_print_note);
        }
        // This must follow setContentView so ButterKnife searches whichever layout was chosen,
        // which means both layouts need every bound ID.
        ButterKnife.bind(this);

        // init runs before the listeners are attached, so the screen starts with the button greyed
        // and the branding hidden.
        init();
        attachTextWatcher();
        attachCheckboxListener(this);
        attachPrintButtonListener(this);
    }


    private void init(){
        buttonDisable();
        hideBranding();
    }

    private void attachTextWatcher(){

        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing to do
            }

            // This runs after every edit. Text present shows the preview. Text cleared keeps the
            // container only while branding is checked, so deleting the last character with
            // branding off hides the whole preview.
            @Override
            public void afterTextChanged(Editable s) {

                //if the text is being changed, update the state of the Print button
                enableDisablePrintButton();

                //if the editText is not empty
                if(!editTextFieldIsEmpty()){

                    //show the content in TextView
                    tvPrintNote.setText(s.toString());
                    showText();
                }
                else{   //else hide the text
                    tvPrintNote.setVisibility(View.GONE);
                    printNote.setVisibility(cb_Branding.isChecked() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void attachCheckboxListener(Context context){

        // When checked, the container and the shop-name title are shown. The logo is loaded only
        // if getShopLogo returns a bitmap, so without a logo the title still appears alone. When
        // unchecked, both branding views hide and the container stays only if note text exists.
        cb_Branding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                enableDisablePrintButton();

                //if the branding checkbox is checked
                if(isChecked){
                    //show the note container with the Branding
                    printNote.setVisibility(View.VISIBLE);
                    ivBrandingTitle.setText(SharedPrefUtil.getInstance().getShopName(context));
                    if(Utils.getInstance().getShopLogo(context)!=null){
                        // The grayscale copy is the one shown in the preview, and so it is the one
                        // printed. getShopLogo is called a second time here, so the earlier null
                        // check covers this call only if both calls return the same result.
                        Bitmap grayScaleBitmap = toGrayscale(Utils.getInstance().getShopLogo(context));
                        if(grayScaleBitmap!=null) {
                            Glide.with(context).asBitmap().load(grayScaleBitmap).into(ivBrandingLogo);
                            showBranding();
                        }
                    }
                    ivBrandingTitle.setVisibility(View.VISIBLE);
                }
                else{
                    hideBranding();
                    printNote.setVisibility(editTextFieldIsEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * Empty text with branding unchecked disables the button. Any text, or branding checked,
     * enables it.
     */
    private void enableDisablePrintButton(){

        boolean brandingChecked = cb_Branding.isChecked();

        //if there is no text and the branding is not checked, then disable the Print button
        if(editTextFieldIsEmpty() && !brandingChecked){
            buttonDisable();
        }
        else{
            buttonEnable();
        }
    }

    private void attachPrintButtonListener(Context context){

        btnPrintNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //first check if the textview and the checkbox are empty
                //if true, show toast
                if(tvPrintNote.getText().equals("") && !cb_Branding.isChecked()){
                    Toasty.error(PrintNoteActivity.this, "Write Something or add your Branding",Toast.LENGTH_SHORT).show();
                }
                else{
                    // The bitmap is built from the printNote container as currently laid out, so
                    // only views visible in it at click time are included.
                    Bitmap bitmap = ReceiptBuilder.Companion.getInstance().getBitmapFromView(printNote);
                    PrintHelper.getInstance(context).handlePrinting(PrintHelper.PRINT_NOTE, bitmap);
                }
            }
        });
    }

    private boolean editTextFieldIsEmpty(){
        // A null etNote counts as empty. Whitespace counts as content, so a note of " " enables
        // printing.
        return etNote==null || etNote.getText().toString().isEmpty() || etNote.getText().toString().equals("");
    }

    private void showBranding(){

        ivBrandingLogo.setVisibility(View.VISIBLE);
        ivBrandingTitle.setVisibility(View.VISIBLE);
    }

    private void hideBranding(){

        ivBrandingLogo.setVisibility(View.GONE);
        ivBrandingTitle.setVisibility(View.GONE);
    }

    private void hideText(){

        tvPrintNote.setVisibility(View.GONE);
        printNote.setVisibility(View.GONE);
    }

    private void showText(){

        tvPrintNote.setVisibility(View.VISIBLE);
        printNote.setVisibility(View.VISIBLE);
    }

    /**
     * Disabling clears clickable and paints the button border_grey. buttonEnable reverses both,
     * using colorPrimary.
     */
    private void buttonDisable(){
        btnPrintNote.setClickable(false);
        btnPrintNote.setBackgroundColor(getResources().getColor(R.color.border_grey));
    }

    private void buttonEnable(){
        btnPrintNote.setClickable(true);
        btnPrintNote.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    //function to convert the given bitmap to grayscale
    public static Bitmap toGrayscale(Bitmap srcImage) {

        // The source is drawn onto a new ARGB_8888 bitmap of the same size through a saturation-0
        // ColorMatrix, which sets each pixel's RGB to its luminance and keeps its alpha. srcImage
        // must not be null, so the caller checks it first.
        Bitmap grayScaledImage = Bitmap.createBitmap(srcImage.getWidth(), srcImage.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(grayScaledImage);

        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(srcImage, 0, 0, paint);
        return grayScaledImage;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation behaves like the back button. Returning true marks every menu
            // selection as handled, not only home.
            super.onBackPressed();
        }
        return true;
    }

}
