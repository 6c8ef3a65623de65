/*
 * Lets a signed-in user edit their profile: it fills the form from the UserSession user, validates
 * and sends the text fields through UpdateProfileResolver, and replaces the profile picture. The
 * picture flow runs pickImageSource, then onActivityResult under request 101, an optional crop
 * returning under 400, and uploadImage, which resizes and posts the file while uploadHandler shows
 * staged progress labels. Locate-me asks the fused location client for a position and geocodes it
 * into the city field, with locationHandler supplying a 10-second timeout. The pickedUri, cropUri
 * and cameraUri fields carry the image between these steps, and the preference
 * pref_has_opened_edit_profile decides whether the name can still be changed.
 */
package com.valmerix.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.databinding.DialogNameBinding;
import com.valmerix.databinding.EditProfileBinding;
import com.valmerix.datamodels.ImageList;
import com.valmerix.datamodels.UserData;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.progress.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppLogger;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CircleTransform;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.FileUtils;
import com.valmerix.util.FormValidator;
import com.valmerix.util.ImageCropper;
import com.valmerix.util.PermissionHelper;
import com.valmerix.util.UserSession;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Handles its own view clicks through onClick, which switches on the clicked view's id.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag, used for the geocoded location message.
     */
    private static final String TAG = EditProfileActivity.class.getSimpleName();
    private EditProfileBinding binding;
    /**
     * pickedUri is the camera or gallery result of the latest pick, cameraUri the file the camera
     * was asked to write, and cropUri the crop output; cropUri is null when no crop is pending, so
     * a retry falls back to pickedUri.
     */
    private Uri pickedUri, cropUri, cameraUri;
    /**
     * Resized file produced by ImageCropper for the latest upload attempt.
     */
    private File imageFile;
    /**
     * Package-private, as are nameView, session and prefs, so UpdateProfileResolver and its helper
     * classes in this package can relabel and read them.
     */
    Button updateButton;
    TextView nameView;
    private EditText aboutMeInput, designationInput, institutionInput, cityInput, phoneInput, emailInput;
    private RoundedImageView profileImage;
    UserSession session;
    private UserData user;
    private TextView locateMeButton, changePasswordButton;
    /**
     * Set once a name is submitted from the name dialog; until then updateProfile sends an empty
     * ProfileName.
     */
    private boolean nameEdited = false;
    private FormValidator validator;
    /**
     * uploadHandler drives the staged upload messages; locationHandler carries the location
     * timeout and message and the slow-upload message. onDestroy clears both.
     */
    private Handler uploadHandler, locationHandler;
    /**
     * uploadingRunnable, resizingRunnable and thumbnailRunnable schedule one another in turn;
     * slowRunnable and locationTimeoutRunnable fire once. All are created in onCreate, so they are
     * null before it runs.
     */
    private Runnable uploadingRunnable, resizingRunnable, thumbnailRunnable, slowRunnable, locationTimeoutRunnable;
    private FusedLocationProviderClient locationClient;
    private PermissionHelper permissionHelper;
    SharedPreferences prefs;
    /**
     * Settings prompt shown after media permission is denied; kept so a repeat denial and
     * onDestroy can dismiss it.
     */
    private AlertDialog permissionDialog;
    private FirebaseAnalytics analytics;

    /**
     * Validates the form, then posts every field in one request. isNameUpdate is true when called
     * from the name dialog; the update button is then left alone, and the response locks the name
     * field instead of closing the screen.
     */
    private void updateProfile(boolean isNameUpdate) {
        // The checks short-circuit in the order phone, about, institution, designation, city,
        // email, so checks after the first failure do not run; for example a 9-character About Me
        // stops here even if the city is also too short.
        if (!validator.validatePhone(phoneInput)
                || !validator.validateMinLength(aboutMeInput, "About Me must be of atleast 10 characters.", 10)
                || !validator.validateMinLength(institutionInput, "Institution name must be of atleast 2 characters.", 2)
                || !validator.validateMinLength(designationInput, "Designation must be of atleast 3 characters.", 3)
                || !validator.validateMinLength(cityInput, "City name be of atleast 3 characters.", 3)
                || !validator.validateEmail(emailInput)) {
            return;
        }
        // A name-only update keeps the button's label and enabled state, since the name dialog is
        // the visible step.
        if (!isNameUpdate) {
            updateButton.setText(R.string.updating);
            updateButton.setEnabled(false);
        }
        // Each add takes the value first and the key second. The name goes out empty unless the
        // name dialog set it, and the email goes out empty once the stored user is verified.
        CommonParams commonParams = new CommonParams.Builder()
                .add(nameEdited ? nameView.getText().toString().trim() : "", "ProfileName")
                .add(aboutMeInput.getText().toString().trim(), "AboutMe")
                .add(institutionInput.getText().toString().trim(), "Insitution")
                .add(designationInput.getText().toString().trim(), "Designation")
                .add(cityInput.getText().toString().trim(), "City")
                .add(phoneInput.getText().toString().trim(), "ContactNumber")
                .add(user == null || !user.isVerified() ? emailInput.getText().toString().trim() : "", "emailId")
                .add(session.getToken(), "token")// get saved token string
                .add("YOUR_API_KEY", "apiKey")
                .build();
        // The resolver gets this activity twice, as owner of the button and name field and as the
        // context; isNameUpdate travels with it to choose between locking the name and closing the
        // screen.
        RestClient.getNewApiInterface().updateUserProfile(commonParams.getMap())
                .enqueue(new UpdateProfileResolver(this, this, false,
                        true, "UpdateProfile",
                        commonParams.toString(), isNameUpdate));
    }

    /**
     * Shows a non-cancelable dialog asking for the name, reusing the name layout with the display
     * line hidden. Cancel only dismisses, leaving the name unchanged and the preference unset, so
     * the confirm dialog reappears on the next visit.
     */
    private void showNameDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        DialogNameBinding binding = DialogNameBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Clears the default window background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.nameDisplay.setVisibility(View.GONE);
        binding.titleView.setText(R.string.what_is_the_name);
        binding.cancelButton.setText(com.payu.phonepe.R.string.cancel);
        binding.submitButton.setText(R.string.submit);

        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.submitButton.setOnClickListener(v -> onNameSubmitted(binding, dialog, v));

        dialog.show();
    }

    /**
     * Decodes the image behind the Uri and inserts it into MediaStore through insertBitmap,
     * returning the new entry's Uri. It returns null when the Uri has no authority or when
     * opening, decoding or inserting throws; a stream that does not decode gives a null bitmap
     * whose failure in insertBitmap is caught here, so the result is null then too.
     */
    @Nullable
    public static Uri saveUriAsBitmap(Context context, Uri contentUri) {
        if (contentUri.getAuthority() != null) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(contentUri);
                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                return insertBitmap(context, bmp);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether the insert succeeded or threw.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Trims the entry; a blank or all-space name only shows a toast and keeps the dialog open. A
     * non-empty name is shown, marked as edited so updateProfile sends it, and submitted as a
     * name-only update before the dialog closes.
     */
    private void onNameSubmitted(DialogNameBinding binding, Dialog dialog, View v) {
        String nameString = binding.nameInput.getText().toString().trim();
        if (!nameString.isEmpty()) {
            nameEdited = true;
            nameView.setText(nameString);
            updateProfile(true);
            dialog.dismiss();
        } else {
            Toast.makeText(this, R.string.please_enter_name, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Declining the shown name swaps the confirm dialog for the name-entry dialog.
     */
    private void onNameDeclined(Dialog dialog, View v) {
        dialog.dismiss();
        showNameDialog();
    }

    /**
     * Confirming the shown name records the preference, so neither dialog returns on later visits,
     * and locks the name field without a server call.
     */
    private void onClassConfirmed(Dialog dialog, View v) {
        prefs.edit().putBoolean("pref_has_opened_edit_profile", true).apply();
        Toast.makeText(this, R.string.thankyou_for_confirming, Toast.LENGTH_SHORT).show();
        nameView.setEnabled(false);
        dialog.dismiss();
    }

    /**
     * Uses the same layout with the input hidden to show the stored name in bold; the two buttons
     * are the only way out, since the dialog is not cancelable. It reads user.getName(), and
     * onCreate calls it only when the user is non-null.
     */
    private void showNameConfirmDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        DialogNameBinding binding = DialogNameBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.nameDisplay.setVisibility(View.VISIBLE);
        binding.nameInput.setVisibility(View.GONE);
        binding.titleView.setText(R.string.is_this_the_name_of_the_student_who_is_learning);
        binding.nameDisplay.setText(AppUtils.fromHtml("<b>" + user.getName() + "</b>"));

        binding.cancelButton.setOnClickListener(v -> onNameDeclined(dialog, v));
        binding.submitButton.setOnClickListener(v -> onClassConfirmed(dialog, v));

        dialog.show();
    }

    /**
     * Opens one chooser that offers the gallery pick as its main intent and each installed camera
     * activity as an extra entry; the result arrives in onActivityResult under 101. From Android M
     * on it first needs the helper's permission check; otherwise it requests permission, and
     * onRequestPermissionsResult calls back here once granted.
     */
    private void pickImageSource() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.checkPermission()) {
                cameraUri = null;
                // The camera writes profile.png in the external cache directory; when that
                // directory is unavailable cameraUri stays null and the camera intents get no
                // EXTRA_OUTPUT.
                File file = getExternalCacheDir();
                if (file != null) {
                    cameraUri = Uri.fromFile(new File(file.getPath(), "profile.png"));
                }
                final List<Intent> intentList = new ArrayList<>();
                final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                final List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(cameraIntent, 0);
                // One explicit intent per camera activity, so each shows as its own chooser entry
                // with the output location attached.
                for (ResolveInfo res : listCam) {
                    final String packageName = res.activityInfo.packageName;
                    final Intent intent = new Intent(cameraIntent);
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(packageName);
                    if (cameraUri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    }
                    intentList.add(intent);
                }

                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                Intent chooser = Intent.createChooser(galleryIntent, "Select Source");
                // EXTRA_INITIAL_INTENTS places the camera entries at the front of the chooser,
                // ahead of the gallery targets.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
                startActivityForResult(chooser, 101);
            } else {
                permissionHelper.requestPermission();
            }
        } else {
            // Builds the same chooser as above, without the permission check, on releases before
            // M.
            cameraUri = null;
            File file = getExternalCacheDir();
            if (file != null) {
                cameraUri = Uri.fromFile(new File(file.getPath(), "profile.png"));
            }
            final List<Intent> intentList = new ArrayList<>();
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            final List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(cameraIntent, 0);
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(cameraIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                if (cameraUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                }
                intentList.add(intent);
            }

            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            Intent chooser = Intent.createChooser(galleryIntent, "Select Source");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
            startActivityForResult(chooser, 101);
        }
    }

    /**
     * Fills the city field from the first geocoder result and cancels the location timeout. The
     * city is null when the geocoder finds nothing or throws IOException. The button stays
     * disabled after success, so a second lookup needs the screen reopened. A null location (no
     * fix) gets the timeout's message at once.
     */
    private void onLocationReceived(Location location) {
        if (location == null) {
            // Removing the pending timeout before running it directly keeps its message from
            // showing a second time 10 s later.
            locationHandler.removeCallbacks(locationTimeoutRunnable);
            locationTimeoutRunnable.run();
            return;
        }
        ProgressDialogHelper.dismiss();
        String longitude = "Longitude: " + location.getLongitude();
        String latitude = "Latitude: " + location.getLatitude();
        String cityName = null;
        Geocoder gcd = new Geocoder(getBaseContext(), Locale.getDefault());
        try {
            List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0)
                cityName = addresses.get(0).getLocality();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The coordinates only go to the log; the form receives just the city.
        String message = longitude + "\n" + latitude + "\nMy Current City is: " + cityName;
        AppLogger.log(TAG, message);
        cityInput.setText(cityName);
        locateMeButton.setEnabled(false);
        locationHandler.removeCallbacks(locationTimeoutRunnable);
    }

    /**
     * Asks any app handling the crop action to crop the file at path, writing into a new file
     * under the public Pictures directory whose Uri is kept in cropUri; the result returns under
     * 400. Any failure, including having no crop app, clears cropUri and uploads the uncropped
     * pick instead.
     */
    private void cropImage(String path) {
        try {
            //call the standard crop action intent
            Intent intent = new Intent("com.android.camera.action.CROP");
            File file = new File(path);
            //Create a file instance
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);//path is File path

            // cropUri is a file Uri the crop app writes to, and case 400 later turns it back into
            // a path for upload.
            cropUri = Uri.fromFile(FileUtils.getStorage(this).createFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));

            //indicate image type and Uri
            intent.setDataAndType(uri, "image/*");
            //set crop properties here
            intent.putExtra("crop", "true");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //retrieve data on return
            intent.putExtra("return-data", true);
            //set output path for cropped file
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);

            //crop the image
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);

            // With no crop activity the thrown exception lands in the catch below, so the upload
            // goes ahead uncropped.
            if (list.size() == 0) {
                throw new NullPointerException("No apps available for cropping");
            } else {
                startActivityForResult(Intent.createChooser(intent, "Crop image using"), 400);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // fall back to uploading the uncropped image
            cropUri = null;
            try {
                uploadImage(new File(FileUtils.getPath(this, pickedUri)));
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }

    }

    /**
     * Copies the session user into the form and wires tap behaviour that depends on it. A null
     * user gets an alert whose acknowledgement closes the screen, and nothing else is filled.
     */
    private void populateFields() {
        if (user == null) {
            AlertDialogHelper.with(this)
                    .show(null, getString(R.string.something_went_wrong),
                            getString(R.string.okay), false, new AlertDialogHelper.AlertCallback() {
                        @Override
                        public void onAcknowledged() {
                            finish();
                        }
                    });
            return;
        }
        if (!TextUtils.isEmpty(user.getName())) {
            nameView.setText(user.getName());
            // The name stays editable only until a name confirmation or a successful name update
            // sets the edit-profile preference.
            nameView.setEnabled(!prefs.getBoolean("pref_has_opened_edit_profile", false));
        }
        // A missing catName reads as "0", which contains no "Class" and so labels the category as
        // an exam.
        String catName = prefs.getString("catName", "0");
        binding.categoryValue.setText(catName);
        if (!TextUtils.isEmpty(catName) && catName.contains("Class")) {
            binding.categoryTypeLabel.setText(R.string.class_text);
            binding.changeCategoryButton.setText(R.string.change_class);
        } else {
            binding.categoryTypeLabel.setText(R.string.exam);
            binding.changeCategoryButton.setText(R.string.change_exam);
        }
        if (user.getAbout() != null)
            aboutMeInput.setText(user.getAbout());
        if (user.getDesignation() != null)
            designationInput.setText(user.getDesignation());
        if (user.getInstitution() != null)
            institutionInput.setText(user.getInstitution());
        if (user.getCity() != null)
            cityInput.setText(user.getCity());
        // The ISD code is prefixed with a dash when present: code "1" and phone "5550100" give
        // "1-5550100"; with no code the phone is shown alone.
        String phone = (!TextUtils.isEmpty(user.getIsdCode()) ? user.getIsdCode() + "-" : "") + user.getPhone();
        phoneInput.setText(phone);
        // The phone field takes no typing; tapping it opens PhoneInputActivity, whose result under
        // 8751 replaces the text.
        if (Integer.parseInt("41") < 46) {
            phoneInput.setInputType(InputType.TYPE_NULL);
            phoneInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EditProfileActivity.this, PhoneInputActivity.class);
                    startActivityForResult(intent, 8751);
                }
            });
        }
        if (!TextUtils.isEmpty(user.getSImage())) {
            // Spaces in the stored image URL become '+' before loading; the placeholder shows
            // until Picasso delivers the circle-cropped image.
            RequestCreator creator = Picasso.get().load(user.getSImage().replace(" ", "+"));
            creator.placeholder(R.mipmap.user_icon_placeholder);
            creator.transform(new CircleTransform());
            creator.into(profileImage);
        }
        if (!TextUtils.isEmpty(user.getEmail())) {
            emailInput.setText(user.getEmail());
            // For a verified address a tap on the field shows a notice, and updateProfile sends an
            // empty email in this case.
            if (user.isVerified()) {
                emailInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogHelper.with(EditProfileActivity.this)
                                .show(null, "Please verify your email before you change it",
                                        "Okay", false, new AlertDialogHelper.AlertCallback() {
                                            @Override
                                            public void onAcknowledged() {
                                            }
                                        });
                    }
                });
            }

        }
        // When started with focus=true, the keyboard opens on the first of About Me, designation
        // and institution that is empty in the stored user; with all three filled nothing is
        // focused here.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("focus")
                && getIntent().getExtras().getBoolean("focus", false)) {
            if (TextUtils.isEmpty(user.getAbout())) {
                AppUtils.showKeyboard(this, aboutMeInput);
                aboutMeInput.requestFocus();
            } else if (TextUtils.isEmpty(user.getDesignation())) {
                AppUtils.showKeyboard(this, designationInput);
                designationInput.requestFocus();
            } else if (TextUtils.isEmpty(user.getInstitution())) {
                AppUtils.showKeyboard(this, institutionInput);
                institutionInput.requestFocus();
            }
        }
        // The label follows isPasswordSet, the same test onClick uses to choose between the
        // change-password and set-password screens.
        if (user.isPasswordSet()) {
            changePasswordButton.setText(R.string.change_password);
        } else {
            changePasswordButton.setText(R.string.set_password);
        }
    }

    /**
     * Adds the bitmap to the device's MediaStore images under the title "Title" and returns the
     * Uri string that insertImage reports, parsed back into a Uri.
     */
    public static Uri insertBitmap(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Shows progress, has ImageCropper shrink the file with a maximum width and height of 1000 at
     * quality 70, and uploads the first output file as multipart form data with the API key and
     * session token. The upload response clears the staged progress labels and then either offers
     * a retry or saves the new image URLs.
     */
    public void uploadImage(File file) {
        ProgressDialogHelper.show(this);
        ImageCropper.Builder builder = new ImageCropper.Builder(this);

        builder.setMaxWidth(1000.0F);
        builder.setMaxHeight(1000.0F);
        builder.setQuality(70);
        builder.setSource(file);
        builder.setCallback(new ImageCropper.Callback() {
            @Override
            public void onSuccess(ArrayList<File> files) {
                // Only the first output file is uploaded.
                imageFile = files.get(0);

                // Size is checked in whole kilobytes: a 3,000,000-byte file is 2929 KB, over 2048,
                // so it is refused with a toast; 2,097,152 bytes is exactly 2048 KB and passes.
                String fileSize = String.valueOf(imageFile.length() / 1024);
                if (Integer.parseInt(fileSize) > 2048) {
                    Toast.makeText(EditProfileActivity.this, "The image size should be less than 2 MB to upload.",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                // The part's file name keeps only ASCII letters and digits, so "profile-1.jpg" is
                // sent as "profile1jpg".
                MultipartBody.Part file = MultipartBody.Part.createFormData("file",
                        imageFile.getName().replaceAll("[^a-zA-Z0-9]", ""), RequestBody.create(MediaType.parse("image/*"), imageFile));
                MultipartBody.Part apiKey = MultipartBody.Part.createFormData("apiKey",
                        "YOUR_API_KEY");
                MultipartBody.Part token = MultipartBody.Part.createFormData("token",
                        session.getToken());
                // Progress labels are timed, not tied to real progress: "Uploading Picture" at 3
                // s, "Resizing Picture" at 4.5 s, "Creating Thumbnail" at 6 s, and the slow notice
                // at 10 s, unless a response arrives first.
                uploadHandler.postDelayed(uploadingRunnable, 3000);
                // slowRunnable goes on locationHandler, so both response paths remove it from that
                // handler.
                locationHandler.postDelayed(slowRunnable, 10_000);
                RestClient.getUploadApiInterface().uploadAttachment(file, apiKey, token)
                        .enqueue(new ResponseResolver<ImageList>(EditProfileActivity.this,
                                "addProfileImage", "{token: " + session.getToken() +
                                ", apiKey: YOUR_API_KEY}") {

                            @Override
                            public void failure(APIError error) {
                                // Each staged runnable is removed so no queued label reopens the
                                // progress dialog after this point.
                                ProgressDialogHelper.dismiss();
                                uploadHandler.removeCallbacks(uploadingRunnable);
                                uploadHandler.removeCallbacks(resizingRunnable);
                                uploadHandler.removeCallbacks(thumbnailRunnable);
                                locationHandler.removeCallbacks(slowRunnable);
                                ChoiceDialogHelper
                                        .with(EditProfileActivity.this)
                                        .show(getString(R.string.error), error.getMessage(),
                                                getString(com.payu.phonepe.R.string.retry), getString(com.payu.phonepe.R.string.cancel),
                                                true, new ChoiceDialogHelper.ConfirmCallback() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // Retry reruns uploadImage on the cropped file when
                                                        // a crop exists, otherwise on the original pick;
                                                        // with neither, retry does nothing.
                                                        if (cropUri != null) {
                                                            File newFile = new File(FileUtils.getPath(EditProfileActivity.this, cropUri));
                                                            uploadImage(newFile);
                                                        } else {
                                                            if (pickedUri != null) {
                                                                File newFile = new File(FileUtils.getPath(EditProfileActivity.this, pickedUri));
                                                                uploadImage(newFile);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                });
                            }

                            @Override
                            public void success(ImageList image) {
                                ProgressDialogHelper.dismiss();
                                uploadHandler.removeCallbacks(uploadingRunnable);
                                uploadHandler.removeCallbacks(resizingRunnable);
                                uploadHandler.removeCallbacks(thumbnailRunnable);
                                locationHandler.removeCallbacks(slowRunnable);
                                // Both URLs must be present; a reply missing either is treated as
                                // an error and nothing is saved.
                                if (TextUtils.isEmpty(image.getOriginalImage()) || TextUtils.isEmpty(image.getShortImage())) {
                                    AlertDialogHelper.with(EditProfileActivity.this)
                                            .show(getString(R.string.error),
                                                    getString(R.string.something_went_wrong),
                                                    getString(com.payu.phonepe.R.string.ok), false,
                                                    new AlertDialogHelper.AlertCallback() {
                                                        @Override
                                                        public void onAcknowledged() {
                                                        }
                                                    });
                                } else {
                                    AlertDialogHelper.with(EditProfileActivity.this)
                                            .show(null,
                                                    "Profile image updated successfully.",
                                                    getString(com.payu.phonepe.R.string.ok),
                                                    true, new AlertDialogHelper.AlertCallback() {
                                                        @Override
                                                        public void onAcknowledged() {
                                                            // These updates run from the alert's callback, after
                                                            // the user acknowledges the message; the local
                                                            // profile_updated broadcast announces the new
                                                            // picture.
                                                            user.setOImage(image.getOriginalImage());
                                                            user.setSImage(image.getShortImage());
                                                            session.saveUser(user);
                                                            final RequestCreator creator = Picasso
                                                                    .get()
                                                                    .load(image.getShortImage().replace(" ", "+"));
                                                            creator.placeholder(R.mipmap.user_icon_placeholder);
                                                            creator.transform(new CircleTransform());
                                                            creator.into(profileImage);
                                                            Intent intent = new Intent("profile_updated");
                                                            LocalBroadcastManager.getInstance(EditProfileActivity.this).sendBroadcast(intent);
                                                        }
                                                    });
                                }
                            }
                        });
            }

            @Override
            public void onError(String message) {
                // A resize failure only closes progress and shows the message; no upload is
                // attempted.
                ProgressDialogHelper.dismiss();
                AlertDialogHelper.with(EditProfileActivity.this)
                        .show(null, "Cropping picture failed with error: " + message + ". Please try again",
                                getString(R.string.okay), false, new AlertDialogHelper.AlertCallback() {
                                    @Override
                                    public void onAcknowledged() {
                                    }
                                });
            }
        });
        builder.start();
    }

    /**
     * Routes three results: 101 the picked image, 400 the crop output, 8751 the phone number. In
     * each case a result other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    try {
                        // Null data counts as a camera result, since the image was written to
                        // cameraUri; a returned intent counts as camera only when its action is
                        // the capture action. In the gallery branch data is therefore non-null.
                        boolean isCamera = true;
                        if (data != null) {
                            String action = data.getAction();
                            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                        }
                        if (isCamera) {
                            pickedUri = cameraUri;
                        } else {
                            pickedUri = data.getData();
                        }
                        // A new pick drops the crop of an earlier one, so a retry uploads this image.
                        cropUri = null;

                        if (pickedUri != null) {
                            // Yes saves the pick into MediaStore and crops that copy; No uploads
                            // the pick as it is. Errors in either path end with a toast.
                            ChoiceDialogHelper.with(EditProfileActivity.this)
                                    .show(null, "Would you like to crop the selected image?",
                                            "Yes", "No", false,
                                            new ChoiceDialogHelper.ConfirmCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    try {
                                                        Uri uri = saveUriAsBitmap(EditProfileActivity.this, pickedUri);
                                                        cropImage(FileUtils.getPath(EditProfileActivity.this, uri));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(EditProfileActivity.this, R.string.something_went_wrong,
                                                                Toast.LENGTH_LONG).show();
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                    try {
                                                        File newFile = new File(FileUtils.getPath(EditProfileActivity.this, pickedUri));
                                                        uploadImage(newFile);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(EditProfileActivity.this, R.string.something_went_wrong,
                                                                Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            });
                        } else {
                            Toast.makeText(this, R.string.something_went_wrong,
                                    Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, R.string.something_went_wrong,
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 400:
                if (resultCode == RESULT_OK) {

                    try {
                        // cropUri was set in cropImage before the crop activity started.
                        File newFile = new File(FileUtils.getPath(this, cropUri));
                        uploadImage(newFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 8751:
                //getting the user entered phone number
                if (resultCode == RESULT_OK) {
                    // Missing data leaves the phone field unchanged.
                    if (data == null || data.getData() == null)
                        return;
                    // The phone number comes back as the string form of the result's data Uri.
                    String phoneNumber = data.getData().toString();
                    phoneInput.setText(phoneNumber);
                }
                break;
        }
    }

    /**
     * Dispatches each view registered in onCreate by its id; the update button and the done icon
     * both log an event and start a full update.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackButton:
                finish();
                break;
            case R.id.ivInfo:
                AlertDialogHelper.with(this)
                        .show("Important", "Your message goes here", getString(R.string.okay),
                                false, new AlertDialogHelper.AlertCallback() {
                                    @Override
                                    public void onAcknowledged() {

                                    }
                                });
                break;
            case R.id.ivAddImage:
            case R.id.ivProfilePic:
            case R.id.tvChangeImage:
                pickImageSource();
                break;
            case R.id.btnUpdate:
            case R.id.ivDone:
                analytics.logEvent("MyProfile_Edit_update_btn", null);
                updateProfile(false);
                break;
            case R.id.tvChangePassword:
                analytics.logEvent("MyProfile_Edit_change_password", null);
                if (user.isPasswordSet())
                    startActivity(new Intent(EditProfileActivity.this, ChangePasswordActivity.class));
                else
                    startActivity(new Intent(EditProfileActivity.this, SetPasswordActivity.class));
                break;
            case R.id.tvJoinLeave:
                startActivity(new Intent(EditProfileActivity.this, LeaveCategoryActivity.class));
                break;
            case R.id.tvLocateMe:
                // Location needs fine-location permission; without it the request goes out under
                // 666, and onRequestPermissionsResult clicks this button again once it is granted.
                try {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 666);
                    } else {
                        // A one-shot balanced-power request whose success listener hands the
                        // result, possibly null, to onLocationReceived; the token here never
                        // reports cancellation, so on this screen's side only the 10 s timeout
                        // ends the wait.
                        locationClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, new CancellationToken() {
                                    @Override
                                    public boolean isCancellationRequested() {
                                        return false;
                                    }

                                    @NonNull
                                    @Override
                                    public CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener onTokenCanceledListener) {
                                        return null;
                                    }
                                })
                                .addOnSuccessListener(new OnSuccessListener<Location>() {
                                    @Override
                                    public void onSuccess(Location location) {
                                        onLocationReceived(location);
                                    }
                                });
                        // The dialog opens with a first message, changes it after 3 s, and
                        // locationTimeoutRunnable ends the wait after 10 s unless
                        // onLocationReceived cancels it.
                        ProgressDialogHelper.show(this, "Fetching your country....");
                        locationHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ProgressDialogHelper.updateMessage("Fetching your city....");
                            }
                        }, 3000);
                        locationHandler.postDelayed(locationTimeoutRunnable, 10000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Creates the handlers and progress runnables before populateFields and any click can use
     * them, loads the session user, binds views and listeners, then fills the form. On a first
     * visit with a stored user the name confirmation dialog opens; otherwise About Me takes focus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Both Handlers bind to the main thread's looper, because onCreate runs there.
        uploadHandler = new Handler();
        locationHandler = new Handler();
        // Each staged runnable reshows the progress dialog with its label and schedules the next
        // one 1.5 s later; thumbnailRunnable ends the chain.
        uploadingRunnable = new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(EditProfileActivity.this, "Uploading Picture");
                uploadHandler.postDelayed(resizingRunnable, 1500);
            }
        };
        resizingRunnable = new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(EditProfileActivity.this, "Resizing Picture");
                uploadHandler.postDelayed(thumbnailRunnable, 1500);
            }
        };

        thumbnailRunnable = new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(EditProfileActivity.this, "Creating Thumbnail");
            }
        };

        slowRunnable = new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(EditProfileActivity.this, "Sorry, this is taking longer than usual. We'll keep trying to fetch your data.");
            }
        };
        // Runs when no location arrives within 10 s, or at once for a null location; it re-enables
        // locate-me so the user can try again.
        locationTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.dismiss();
                Toast.makeText(EditProfileActivity.this, "Sorry, we weren't able to get your location. Please try again!", Toast.LENGTH_LONG).show();
                locateMeButton.setEnabled(true);
            }
        };
        session = new UserSession(this);
        // user may be null here; populateFields handles that by closing the screen.
        user = session.getUser();
        validator = new FormValidator(this);
        permissionHelper = new PermissionHelper(this);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        ImageView leftNavImage = findViewById(R.id.ivBackButton);
        ImageView cameraIcon = findViewById(R.id.ivAddImage);
        ImageView infoIcon = findViewById(R.id.ivInfo);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.edit_profile);
        tvTitle.setGravity(Gravity.START);
        profileImage = findViewById(R.id.ivProfilePic);
        ImageView ivDone = findViewById(R.id.ivDone);
        aboutMeInput = findViewById(R.id.etAboutMe);
        designationInput = findViewById(R.id.etDesignation);
        institutionInput = findViewById(R.id.etInstitution);
        cityInput = findViewById(R.id.etCity);
        phoneInput = findViewById(R.id.etPhone);
        emailInput = findViewById(R.id.etEmail);
        updateButton = findViewById(R.id.btnUpdate);
        nameView = findViewById(R.id.tvName);
        locateMeButton = findViewById(R.id.tvLocateMe);
        changePasswordButton = findViewById(R.id.tvChangePassword);
        TextView joinLeaveButton = findViewById(R.id.tvJoinLeave);
        // The same DeviceUtils.TEXT_FILTER is applied to the free-text and email fields; the phone
        // field gets none.
        aboutMeInput.setFilters(new InputFilter[]{DeviceUtils.TEXT_FILTER});
        designationInput.setFilters(new InputFilter[]{DeviceUtils.TEXT_FILTER});
        institutionInput.setFilters(new InputFilter[]{DeviceUtils.TEXT_FILTER});
        cityInput.setFilters(new InputFilter[]{DeviceUtils.TEXT_FILTER});
        emailInput.setFilters(new InputFilter[]{DeviceUtils.TEXT_FILTER});

        infoIcon.setOnClickListener(this);
        leftNavImage.setVisibility(View.VISIBLE);
        leftNavImage.setOnClickListener(this);
        cameraIcon.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        ivDone.setOnClickListener(this);
        locateMeButton.setOnClickListener(this);
        changePasswordButton.setOnClickListener(this);
        joinLeaveButton.setOnClickListener(this);
        binding.changeImageButton.setOnClickListener(this);
        // populateFields runs before the text watchers are attached, so filling the form does not
        // reveal the done icon.
        populateFields();
        // Any edit to email, about, designation, institution or city reveals the done icon; phone
        // and name changes do not.
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        aboutMeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        designationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        institutionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The preference is set by confirming the name or by a successful name update, after which
        // this dialog no longer opens.
        if (!prefs.getBoolean("pref_has_opened_edit_profile", false) && user != null) {
            showNameConfirmDialog();
        } else {
            aboutMeInput.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending progress labels, the slow notice and the location timeout are dropped here, so
        // none of them runs against a destroyed activity.
        uploadHandler.removeCallbacksAndMessages(null);
        locationHandler.removeCallbacksAndMessages(null);
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Media permission granted reopens the image chooser, and denied shows a prompt leading to app
     * settings. Location permission granted under 666 repeats the locate-me click.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionHelper asks for the media permissions under this code.
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            if (PermissionHelper.verifyGranted(grantResults)) {
                pickImageSource();
            } else {
                // A prompt still showing from an earlier denial is closed before the new one
                // replaces it in permissionDialog.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_valmerix_50dp);
                builder.setTitle(R.string.valmerix);
                builder.setMessage(PermissionHelper.PERMISSION_MESSAGE);
                builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // permissionDialog is assigned below, before either button can be tapped.
                        permissionDialog.dismiss();
                        PermissionHelper.openAppSettings(EditProfileActivity.this);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        permissionDialog.dismiss();
                    }
                });
                permissionDialog = builder.create();
                // The result can arrive while the activity is closing, so the prompt is shown only
                // while the activity is neither finishing nor destroyed.
                if (!isDestroyed() && !isFinishing()) {
                    permissionDialog.show();
                }
            }
        } else if (requestCode == 666 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // performClick reruns onClick for the locate-me view, which now finds the permission
            // granted.
            locateMeButton.performClick();
        }
    }
}
