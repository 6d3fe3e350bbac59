/*
 * Composes a multi-slide MMS, where each slide holds text plus an image, audio or video, and then
 * sends it. Picker and capture activities report back through onActivityResult. It size-checks the
 * new media with checkMessageSize against the MMSSize preference, stores it in the current slide
 * of the shared slideshow, and posts to mediaHandler to refresh the previews. Slide navigation and
 * deletion move slideIndex and reload the editor through showSlide. Sending runs SendTask, which
 * on API 21 and later first asks for a cellular MMS network. sendViaService then drops empty
 * slides, encodes a SendRequestPdu and hands the bytes to MMSSendService, and broadcast results
 * reach resultHandler through mServiceReceiver.
 */
package CN.TelvaVo;

import CN.TelvaVo.Service.MMSSendService;
import CN.TelvaVo.Until.ActionSheetDialog;
import CN.TelvaVo.Until.ApnFinder;
import CN.TelvaVo.Until.ApnInfo;
import CN.TelvaVo.Until.BaseActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mms.drm.DrmException;
import mms.exception.AudioException;
import mms.exception.ImageException;
import mms.exception.ItemException;
import mms.exception.MessageException;
import mms.exception.SizeLimitException;
import mms.layout.LayoutHelper;
import mms.model.MyAudio;
import mms.model.SMILMMSSlide;
import mms.model.SimlDocumentSource;
import mms.model.SmilImage;
import mms.model.SmilText;
import mms.model.SmilVideo;
import mms.pdu.EncodedMMS;
import mms.pdu.EncodedString;
import mms.pdu.PduHeaders;
import mms.pdu.PduParser;
import mms.pdu.PduPersister;
import mms.pdu.SendRequestPdu;
import mms.util.HttpUtils;
import mms.util.ResizeImage;

/**
 * HandlerLeak is the lint warning for non-static Handler subclasses that keep their outer activity
 * alive; resultHandler and mediaHandler below are such anonymous subclasses.
 */
@SuppressLint("HandlerLeak")
public class MMSCreate extends BaseActivity implements ActionSheetDialog.ItemClickListener
{
	// PDU header fields looked up in the send response
	static final HashMap<Integer, String> HEADER_NAMES = new HashMap<Integer, String>();

	static {
		// Keys are PDU header codes, some written as raw numbers and some as PduHeaders constants;
		// handleSendResponse checks each key against the response but acts only on the entry named
		// m_id.
		HEADER_NAMES.put(131, "ct_l");
		HEADER_NAMES.put(PduHeaders.CONTENT_TYPE, "ct_t");
		HEADER_NAMES.put(138, "m_cls");
		HEADER_NAMES.put(PduHeaders.MESSAGE_ID, "m_id");
		HEADER_NAMES.put(147, "resp_txt");
		HEADER_NAMES.put(PduHeaders.TRANSACTION_ID, "tr_id");
	}

	String text;
	 // 接收发送状态广播内部类
	mServiceReceiver receiver;
	ApnFinder helper;
	private View addImageButton;
	private View addMovieButton;
	private TextView sendButton;
	private TextView cancelButton;
	/**
	 * Points at resultHandler once onCreate runs. Codes posted to it: 1 and 2 from
	 * handleSendResponse when a message id is found, 2 from the send_mms_ok broadcast, and 3 when
	 * no message id was found or send_mms_fail arrives.
	 */
	Handler uiHandler;
	private ImageView audioFolderButton;
	private ImageView picFolderButton;
	private ImageView videoFolderButton;
	private ImageView takeAudioButton;
	private ImageView takePicButton;
	private ImageView takeVideoButton;
	ImageView delAudioButton;
	ImageView delPicButton;
	ImageView showPicButton;
	ImageView prevSlideButton;
	ImageView delSlideButton;
	private ImageView nextButton;

	EditText messageText;
	TextView audioText;
	TextView statusText;
	// imageUri contains the Uri for the image data added to slideshow
	Uri imageUri;
	/**
	 * Title of the audio on the current slide, or empty when it has none; prev and next read its
	 * emptiness to enable the delete-audio button.
	 */
	String audioName = "";

	// imageData contains the bytes of the current image or video thumbnail
	byte[] imageData = null;

	// audioUri contains the Uri for the audio data added to slideshow
	Uri audioUri;
	Uri videoUri;

	boolean busy = false;
	ConnectivityManager connectivityManager;

	private DateFormat dateFormat = DateFormat
			.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

	// The slide show in the current "slide" view
	SimlDocumentSource slideshow;

	// An index of the current slide in the slide show
	// The first slide has an index of zero
	int slideIndex;

	// Telephone number this message will be sent to
	private String phoneNumber = "";
	private String phoneName = "";
	private boolean flagI = false;
	private boolean flagJ = false;

	/**
	 * Send progress marker: empty at start, "send" once the send button is tapped, "ok" after
	 * handleSendResponse sees a message id; mServiceReceiver starts another SendTask only while it
	 * is "send".
	 */
	String sendResult = "";
	ProgressDialog progressDialog = null;
	/**
	 * A pending callback on uiHandler; handleSendResponse removes it after a confirmed send so it
	 * cannot run afterwards.
	 */
	Runnable timeoutRunnable = null;
	/**
	 * Record which action sheet was opened last, so onItemSelected can tell whether items 0 and 1
	 * mean the photo choices or the video choices.
	 */
	boolean imageAllowed = false;
	boolean videoAllowed = false;
	private EditText subjectEdit;

	static void clearImageUri(MMSCreate create) {
		create.imageUri = null;
	}

	static void clearAudioUri(MMSCreate create) {
		create.audioUri = null;
	}

	static void clearVideoUri(MMSCreate create) {
		create.videoUri = null;
	}
	
	/**
	 * Back returns to MainActivity for the same contact, carrying phoneNum and phoneName so that
	 * screen can show the conversation, then closes this editor.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent it = new Intent();
			it.setClass(MMSCreate.this, MainActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("phoneNum", phoneNumber);
			bundle.putString("phoneName", phoneName);
			it.putExtras(bundle);
			// CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already on the back stack,
			// removing the activities above it and delivering this intent through onNewIntent
			// instead of creating a second instance.
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(it);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Repeats the back navigation on key release, but only when InputMethodManager.isActive() is
	 * false, that is, when no view is currently taking soft-keyboard input.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager imm = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (!imm.isActive()) {
				Intent it = new Intent();
				it.setClass(MMSCreate.this, MainActivity.class);
				it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Bundle bundle = new Bundle();
				bundle.putString("phoneNum", phoneNumber);
				bundle.putString("phoneName", phoneName);
				it.putExtras(bundle);
				startActivity(it);
				finish();
			}
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mmschat_menu, menu);
		return true;
	}
	
	/**
	 * Only the addSubject item is consumed: it reveals the subject field, whose text buildPdu and
	 * sendViaService put into the PDU subject. Other items return false, so default menu handling
	 * continues.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean b = false;
		switch (item.getItemId()) {
		case R.id.addSubject:
			subjectEdit.setVisibility(View.VISIBLE);
			b = true;
			break;
		default:
			break;
		}
		return b;
	}
	
	/**
	 * Request codes come from the button listeners and onItemSelected: AUDIO_ACTIVITY_REQUEST is
	 * the ringtone picker, AUDIO_RECORD_ACTIVITY_REQUEST the sound recorder, 2 the image chooser,
	 * 3 the video chooser, 5 the camera and 6 the video camera. resultCode is never checked; only
	 * a missing result intent ends the method early.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent retIntent) {
		if (retIntent == null)
			return;
		Uri retUri = retIntent.getData();
		Message message;

		switch (requestCode) {
		case AUDIO_ACTIVITY_REQUEST:
		case AUDIO_RECORD_ACTIVITY_REQUEST:

			/*
			 * An audio clip was picked for the current slide.
			 */
			Uri uri = null;
			// The ringtone picker returns its choice in EXTRA_RINGTONE_PICKED_URI, while the
			// recorder returns it as the intent data.
			if (requestCode == AUDIO_ACTIVITY_REQUEST) {
				uri = retIntent
						.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			} else {
				uri = retIntent.getData();
			}
			this.audioUri = uri;
			Ringtone ringtone = RingtoneManager
					.getRingtone(MMSCreate.this, uri);
			audioName = ringtone.getTitle(MMSCreate.this);

			SMILMMSSlide slide = slideshow.getSlide(slideIndex);
			// Audio and video are kept apart on one slide: adding audio removes any video first,
			// and the video branch below removes both audio and image.
			slide.removeVideo();

			if (audioUri != null) {
				try {
					MyAudio audio = new MyAudio(MMSCreate.this,
							audioUri);
					// Check if don't add exceed the limit
					MyAudio old = slide.getAudio();
					int bytesAdd = audio.getSize();
					int bytesMsg = slideshow.getCurrentMessageSize();
					// Only growth is checked. With no old clip the whole new size is tested; a
					// replacement tests just the difference. For example, old 40000 bytes and new
					// 50000 bytes checks an increase of 10000. A smaller replacement is not tested
					// at all.
					if (old == null) {
						checkMessageSize(bytesMsg, bytesAdd);
					} else {
						int bytesRemove = old.getSize();
						if (bytesAdd > bytesRemove) {
							checkMessageSize(bytesMsg, bytesAdd
									- bytesRemove);
						}
					}
					slide.addAudio(audio);
				} catch (ImageException e) {
					e.printStackTrace();
				} catch (AudioException e) {
					// On a rejected clip, the picked Uri and preview bytes are dropped and break
					// skips the refresh message. The slide keeps its previous audio, though any
					// video was already removed above.
					showAlert(getResources().getText(
							R.string.mms_formatinfo).toString());
					imageData = null;
					audioUri = null;
					break;
				} catch (SizeLimitException e) {
					showAlert(getResources().getText(R.string.mms_sizelimit)
							.toString());
					imageData = null;
					audioUri = null;
					break;
				} catch (MessageException e) {
					showAlert(e.getMessage());
					imageData = null;
					audioUri = null;
					break;
				}
			}

			// Message 1 refreshes the audio label and its delete button. A video on the slide was
			// removed above, so its Uri and thumbnail bytes are cleared as well.
			message = new Message();
			message.what = 1;
			if (videoUri != null) {
				videoUri = null;
				imageData = null;
			}
			mediaHandler.sendMessage(message);
			break;
		// A video from the chooser (3) or the camera (6) replaces the slide's image and audio, so
		// the picked image and audio state is reset before anything else.
		case 3:
		case 6:
			// A video replaces the image and audio of the slide
			videoUri = retUri;
			imageUri = null;
			audioUri = null;
			audioName = "";
			try {

				if (null != videoUri) {
					SMILMMSSlide slide1 = slideshow.getSlide(slideIndex);
					slide1.removeImage();
					slide1.removeAudio();

					// The video is placed in the layout's image region, the same region an image
					// would use.
					SmilVideo video = new SmilVideo(MMSCreate.this,
							videoUri, slideshow.getLayout().getImageRegion());
					SmilVideo old = slide1.getVideo();
					int bytesAdd = video.getSize();
					int bytesMsg = slideshow.getCurrentMessageSize();

					if (old == null) {
						checkMessageSize(bytesMsg, bytesAdd);
					} else {
						int bytesRemove = old.getSize();
						if (bytesAdd > bytesRemove) {
							checkMessageSize(bytesMsg, bytesAdd
									- bytesRemove);
						}
					}
					slide1.addVideo(video);
				}
			} catch (ImageException e) {
				e.printStackTrace();
			} catch (AudioException e)// 格式
			{
				e.printStackTrace();
				showAlert(getResources().getText(R.string.mms_formatinfo)
						.toString());
				imageData = null;
				videoUri = null;
				break;
			} catch (SizeLimitException e)// 大小
			{
				e.printStackTrace();
				showAlert(getResources().getText(R.string.mms_sizelimit)
						.toString());
				imageData = null;
				videoUri = null;
				break;
			}
			// A preview frame is taken from the video with MediaMetadataRetriever. Any failure
			// leaves bitmap null, and the placeholder drawable is used instead.
			Bitmap bitmap = null;
			MediaMetadataRetriever media = new MediaMetadataRetriever();
			try {
				media.setDataSource(this, retUri);
				bitmap = media.getFrameAtTime();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// release() declares IOException on SDK 29 and later
				try { media.release(); } catch (IOException e) { }
			}

			try {
				if (bitmap != null) {
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					// The frame is kept as JPEG at quality 85 in imageData, which mediaHandler
					// case 2 decodes for the preview.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 85,
							outputStream);

					imageData = outputStream.toByteArray();
					Message msg = new Message();
					msg.what = 2;
					mediaHandler.sendMessage(msg);
				} else if (bitmap == null) {// 如果没获得视频的缩略图，则显示为空白图片
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					Drawable drawable = getResources().getDrawable(
							R.drawable.ic_missing_thumbnail_picture);
					// The placeholder is cast to BitmapDrawable so its bitmap can be compressed
					// the same way as a real frame.
					BitmapDrawable bmpdra = (BitmapDrawable) drawable;
					bmpdra.getBitmap().compress(Bitmap.CompressFormat.JPEG,
							85, outputStream);
					imageData = outputStream.toByteArray();
					Message msg = new Message();
					msg.what = 2;
					mediaHandler.sendMessage(msg);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Camera capture returns the picture as a Bitmap in the data extra, not as a Uri, so it is
		// written to a file before a SmilImage can be built from it.
		case 5:
			Bitmap bitmap1 = retIntent.getParcelableExtra("data");

			if (bitmap1 != null) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap1
						.compress(Bitmap.CompressFormat.JPEG, 85,
								stream);
				imageData = stream.toByteArray();

				try {
					SMILMMSSlide slide2 = slideshow.getSlide(slideIndex);
					slide2.removeVideo();

					File file = null;
					// Files go to the hidden .mpm folder under external storage; mkdir creates
					// only that last folder.
					String path = Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ "/.mpm";

					// if file not exists
					// then make directory to store it
					File outputDir = new File(path);
					if (!outputDir.exists()) {
						outputDir.mkdir();
					}

					String imgname;
					// There is one file per slide index. For example, slide 2 writes tmp2.jpg, so
					// a new picture on the same slide overwrites the older file.
					imgname = "/tmp" + slideIndex + ".jpg";

					file = new File(path + "/" + imgname);
					OutputStream os = new FileOutputStream(file);
					try {
						os.write(imageData);
						os.flush();
					} finally {
						os.close();
					}
					// The file: scheme matters later, because showSlide reads file Uris through
					// the String constructor of ResizeImage.
					uri = Uri.parse("file://" + file.getAbsolutePath());

					SmilImage image = new SmilImage(MMSCreate.this,
							uri, slideshow.getLayout().getImageRegion());

					SmilImage old = slide2.getImage();
					int bytesAdd = image.getSize();
					int bytesMsg = slideshow.getCurrentMessageSize();

					if (old == null) {
						checkMessageSize(bytesMsg, bytesAdd);
					} else {
						int bytesRemove = old.getSize();
						if (bytesAdd > bytesRemove) {
							checkMessageSize(bytesMsg, bytesAdd
									- bytesRemove);
						}
					}

					System.out.println(slideshow.size()
							+ "-----------------" + slideIndex);
					System.out.println(slideshow.getCurrentMessageSize()
							+ "----------------" + image.getSize()
							+ "-----------"
							+ (slideshow.getCurrentMessageSize() + image.getSize() > 300 * 1024));

					slide2.addImage(image);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ImageException e)// 格式
				{
					e.printStackTrace();
				} catch (ItemException e) {
					// ItemException, AudioException and SizeLimitException drop imageData and
					// break before the refresh message, so the preview views stay as they were.
					showAlert(getResources().getText(
							R.string.mms_resizeimg).toString());
					imageData = null;
					break;
				} catch (AudioException e)// 格式
				{
					showAlert(getResources().getText(
							R.string.mms_formatinfo).toString());
					imageData = null;
					break;
				} catch (SizeLimitException e)// 大小
				{
					showAlert(getResources().getText(R.string.mms_sizelimit)
							.toString());
					imageData = null;
					break;
				}

				// Also reached after the IO and ImageException catches, which only print. The
				// refresh therefore runs even when the image was not added, and mediaHandler then
				// shows whatever the slide holds.
				Message msg = new Message();
				msg.what = 2;
				mediaHandler.sendMessage(msg);

			}
			break;

		// A picked image (request 2) takes one of two paths: large pictures are handed to a
		// background thread, and smaller ones are resized and added right here.
		case 2:

			ResizeImage resize = new ResizeImage(MMSCreate.this, retUri
					.toString());

			// if image is larger do next step
			// The waiting message
			if (resize.getWidth() > 640 || resize.getHeight() > 480) {
				// Both tests are strict. For example, 800x600 takes the background path because
				// 800 > 640, while exactly 640x480 stays on the direct path.
				final ProgressDialog dialog = new ProgressDialog(
						MMSCreate.this);
				dialog.setTitle("Image too large");
				dialog.setMessage("Compressing...");
				dialog.setIndeterminate(true);
				dialog.setCancelable(true);

				Runnable showDialog = new Runnable() {
					public void run() {
						dialog.show();
					}
				};

				Handler handler = new Handler();
				// The dialog is shown after a 20 ms delay on this thread's Handler, while
				// CompressImageThread starts at once with the dialog and the ResizeImage.
				handler.postDelayed(showDialog, 20);
				new Thread(
						new CompressImageThread(
								MMSCreate.this,
								dialog,
								resize)).start();
				// This branch ends here without touching the slide; nothing below runs for a large
				// picture.
				break;
			}

			// A small image is re-encoded at its own width and height. videoUri is cleared because
			// the slide's video is removed just below.
			imageData = resize.resize(resize
					.getWidth(), resize.getHeight());
			videoUri = null;

			try {
				SMILMMSSlide slide2 = slideshow.getSlide(slideIndex);
				slide2.removeVideo();

				File file = null;
				String path = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/.mpm";

				File outputDir = new File(path);
				if (!outputDir.exists()) {
					outputDir.mkdir();
				}

				String imgname;
				imgname = "/tmp" + slideIndex + ".jpg";

				file = new File(path + "/" + imgname);
				OutputStream os = new FileOutputStream(file);
				try {
					os.write(imageData);
					os.flush();
				} finally {
					os.close();
				}
				uri = Uri.parse("file://" + file.getAbsolutePath());

				SmilImage image = new SmilImage(MMSCreate.this,
						uri, slideshow.getLayout().getImageRegion());

				System.out.println(slideshow.size()
						+ "-----------------" + slideIndex);
				System.out.println(slideshow.getCurrentMessageSize() + "----------------"
						+ image.getSize() + "-----------"
						+ (slideshow.getCurrentMessageSize() + image.getSize() > 300 * 1024));

				// This is the same growth-only check as for audio. For example, replacing a
				// 30000-byte image with a 20000-byte one is never tested.
				SmilImage old = slide2.getImage();
				int bytesAdd = image.getSize();
				int bytesMsg = slideshow.getCurrentMessageSize();

				if (old == null) {
					checkMessageSize(bytesMsg, bytesAdd);
				} else {
					int bytesRemove = old.getSize();
					if (bytesAdd > bytesRemove) {
						checkMessageSize(bytesMsg, bytesAdd - bytesRemove);
					}
				}
				slide2.addImage(image);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ImageException e)// 格式
			{
				e.printStackTrace();
			} catch (ItemException e) {
				showAlert(getResources().getText(R.string.mms_resizeimg)
						.toString());
				imageData = null;
				break;
			} catch (AudioException e)// 格式
			{
				showAlert(getResources().getText(R.string.mms_formatinfo)
						.toString());
				imageData = null;
				break;
			} catch (SizeLimitException e)// 大小
			{
				showAlert(getResources().getText(R.string.mms_sizelimit)
						.toString());
				imageData = null;
				break;
			}

			message = new Message();
			message.what = 2;
			mediaHandler.sendMessage(message);
			break;

		default:
			break;
		}// switch

	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate, so the receiver does not outlive the activity.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	/**
	 * Builds the editor with one empty slide, wires every button and registers for send-result
	 * broadcasts. The contact comes from the phoneNum and phoneName extras.
	 */
	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mms_create);

		// MMSSize in these preferences is the message limit in bytes, 300 * 1024 = 307200 when
		// unset; checkMessageSize and the status line both read it.
		final SharedPreferences settings = getSharedPreferences("CN.TelvaVo_preferences",
				Activity.MODE_PRIVATE);
		
		FlurryAgent.onEvent("mms_create"); 

		// LayoutHelper.init runs before the slideshow is created, and the slideshow's layout
		// supplies the text and image regions used below.
		LayoutHelper.init(this);

		slideshow = SimlDocumentSource.newInstance(this);

		sendButton = (TextView) findViewById(R.id.send);
		cancelButton = (TextView) findViewById(R.id.cancel);
		addImageButton = findViewById(R.id.add_image);
		addMovieButton = findViewById(R.id.add_movie);
		audioFolderButton = (ImageView) findViewById(R.id.audiofolder);
		picFolderButton = (ImageView) findViewById(R.id.picfolder);
		videoFolderButton = (ImageView) findViewById(R.id.videofolder);
		takeAudioButton = (ImageView) findViewById(R.id.takeaudio);
		takePicButton = (ImageView) findViewById(R.id.takepic);
		takeVideoButton = (ImageView) findViewById(R.id.takevideo);
		delAudioButton = (ImageView) findViewById(R.id.delaudio);
		delPicButton = (ImageView) findViewById(R.id.delpic);
		showPicButton = (ImageView) findViewById(R.id.showpic);
		prevSlideButton = (ImageView) findViewById(R.id.preslide);
		delSlideButton = (ImageView) findViewById(R.id.delslide);
		nextButton = (ImageView) findViewById(R.id.next);

		messageText = (EditText) findViewById(R.id.sendText);
		subjectEdit = (EditText) findViewById(R.id.subject);

		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		audioText = (TextView) findViewById(R.id.audiotext);

		statusText = (TextView) findViewById(R.id.SMSStauts);

		helper = new ApnFinder(MMSCreate.this);
		// resultHandler is a field initializer, so it already exists when onCreate runs and can be
		// stored here.
		uiHandler = resultHandler;
		receiver = new mServiceReceiver();
		receiver.master = this;
		// Only these two actions are admitted, and onDestroy unregisters the receiver.
		IntentFilter filter = new IntentFilter("send_mms_ok");
		filter.addAction("send_mms_fail");
		registerReceiver(receiver, filter);

		slideIndex = 0;
		SMILMMSSlide slide = new SMILMMSSlide(slideshow);
		// The status reads (used KB/limit KB) Slide :n, using integer division. For example, 51200
		// bytes used of the default 307200 shows (50/300) Slide :1.
		int amountLeft = settings.getInt("MMSSize", 300 * 1024);
		int usedCount = (slideIndex + 1);

		statusText.setText("(" + slideshow.getCurrentMessageSize() / 1024 + "/"
				+ amountLeft / 1024 + ") Slide :" + usedCount);
		LayoutHelper.init(this);
		// Every slide gets a SmilText, even an empty one. The slide filter in buildPdu and
		// sendViaService calls getText().getText() on each slide and relies on this.
		SmilText simltext = new SmilText(this, "text/plain", "text_0.txt",
				slideshow.getLayout().getTextRegion());
		simltext.setText(messageText.getText().toString());
		slide.addText(simltext);
		slideshow.addSlide(slide);

		// Slide 0 has nothing before it and cannot be deleted, so these stay off until next moves
		// on.
		prevSlideButton.setEnabled(false);
		delSlideButton.setEnabled(false);

		Bundle b = this.getIntent().getExtras();
		// Without extras, phoneNumber and phoneName stay empty strings. With extras lacking either
		// key, getString returns null and the alert below is shown.
		if (b != null) {
			phoneNumber = b.getString("phoneNum");
			phoneName = b.getString("phoneName");
		}

		if (phoneNumber == null || phoneName == null) {
			showAlert("Unknow Error");
		}
		setTheme(R.style.ActionSheetStyleIOS7);

		// Opens a two-item sheet (take picture, choose picture). The flags are set right after
		// show() and before any tap, so onItemSelected reads the image choice.
		addImageButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				ActionSheetDialog dialog = new ActionSheetDialog(
						MMSCreate.this)
						.builder()
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.addSheetItem(
								BaseActivity.takepicture,
								ActionSheetDialog.SheetItemColor.Black,
								MMSCreate.this)
						.addSheetItem(
								BaseActivity.choosepicture,
								ActionSheetDialog.SheetItemColor.Black,
								MMSCreate.this);
				dialog.setItemClickListener(MMSCreate.this);
				dialog.show();
				imageAllowed = true;
				videoAllowed = false;
			}
		});

		// Same pattern for video: item 0 records with the camera and item 1 picks from the
		// library.
		addMovieButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				ActionSheetDialog dialog = new ActionSheetDialog(MMSCreate.this)
				.builder()
				.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem(
						BaseActivity.takevideo,
						ActionSheetDialog.SheetItemColor.Black,
						MMSCreate.this)
				.addSheetItem(
						BaseActivity.choosevideo,
						ActionSheetDialog.SheetItemColor.Black,
						MMSCreate.this);
				dialog.setItemClickListener(MMSCreate.this);
				dialog.show();
				imageAllowed = false;
				videoAllowed = true;
			}
		});

		cancelButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				MMSCreate.this.finish();
			}
		});
		// Send Button
		sendButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Shows a progress dialog that resultHandler dismisses on any code, and marks the
				// send as started. It then brings MainActivity to the front for the contact and
				// only after that starts SendTask.
				progressDialog = new ProgressDialog(MMSCreate.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Loading...");

				sendResult = "send";
				progressDialog.show();

				Intent it = new Intent();
				it.setClass(MMSCreate.this, MainActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("phoneNum", phoneNumber);
				bundle.putString("phoneName", phoneName);
				it.putExtras(bundle);
				it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(it);

				SendTask task = new SendTask();
				task.execute();
			}
		});

		audioFolderButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				int requestType = AUDIO_ACTIVITY_REQUEST;
				// a picked sound comes back in EXTRA_RINGTONE_PICKED_URI (request 1)
				Intent intent = new Intent(
						RingtoneManager.ACTION_RINGTONE_PICKER);

				startActivityForResult(intent, requestType);
			}
		});

		// Chooser for any image type, answered in onActivityResult as request 2; onItemSelected
		// builds the same intent.
		picFolderButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent, null),
						2);
			}
		});

		// Chooser for any video type, answered in onActivityResult as request 3.
		videoFolderButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("video/*");
				startActivityForResult(Intent.createChooser(intent, null),
						3);
			}
		});

		// The sound recorder returns its result as intent data, unlike the ringtone picker.
		takeAudioButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				int requestType = AUDIO_RECORD_ACTIVITY_REQUEST;
				Intent intent = new Intent(
						MediaStore.Audio.Media.RECORD_SOUND_ACTION);

				startActivityForResult(intent, requestType);
			}
		});

		// Camera capture without an output Uri, so the result is the Bitmap in the data extra read
		// by request 5.
		takePicButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent cameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(cameraIntent,
						5);
			}
		});

		takeVideoButton.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
				// EXTRA_VIDEO_QUALITY 0 asks the camera for low-quality video; the result arrives
				// as request 6.
				intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
				startActivityForResult(intent, 6);
			}
		});

		// Clears the slide's audio and its title. If a video Uri is held, it and its thumbnail
		// bytes are also cleared. The audio views are then refreshed.
		delAudioButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				SMILMMSSlide slide = slideshow.getSlide(slideIndex);
				slide.removeAudio();
				audioName = "";
				audioUri = null;
				if (videoUri != null) {
					videoUri = null;
					imageData = null;
				}

				Message msg = new Message();
				msg.what = 1;
				mediaHandler.sendMessage(msg);
			}
		});

		// Removes only the image part. For a video, only videoUri and the thumbnail bytes are
		// cleared here; the preview then hides because imageData is null.
		delPicButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				SMILMMSSlide slide = slideshow.getSlide(slideIndex);
				slide.removeImage();

				if (videoUri != null) {
					imageData = null;
					videoUri = null;
				}

				Message msg = new Message();
				msg.what = 2;
				mediaHandler.sendMessage(msg);
			}
		});

		// Moves back one slide. The editor text is saved into the slide being left first, because
		// messageText holds only the current slide's text.
		prevSlideButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				if (slideIndex > 0) {
					slideshow.getSlide(slideIndex).getText().setText(messageText.getText().toString());
					if (audioName == null || audioName.equals("")) {
						delAudioButton.setEnabled(false);
					} else {
						delAudioButton.setEnabled(true);
					}

					// Leaving the last slide makes next usable again, and reaching slide 0
					// disables prev and delete.
					if (slideIndex == slideshow.size() - 1) {
						nextButton.setEnabled(true);
					}

					slideIndex = slideIndex - 1;
					if (slideIndex == 0) {
						prevSlideButton.setEnabled(false);
						delSlideButton.setEnabled(false);
					}
					SMILMMSSlide currentSlide = slideshow.getSlide(slideIndex);
					String msg = currentSlide.getText().getText();
					messageText.setText(msg);
					int amountLeft = settings.getInt("MMSSize", 300 * 1024);
					int usedCount = (slideIndex + 1);
					statusText.setText("(" + slideshow.getCurrentMessageSize() / 1024 + "/"
							+ amountLeft / 1024 + ") Slide :" + usedCount);
					showSlide(MMSCreate.this, slideIndex);
				}
			}
		});

		// Deletes the current slide and shows the one before it. For example, on index 2 the index
		// drops to 1 and remove(2) removes the slide that was on screen. The button is enabled
		// only while slideIndex > 0, so the index never goes below zero.
		delSlideButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				slideIndex = slideIndex - 1;
				slideshow.remove(slideIndex + 1);

				SMILMMSSlide currentSlide = slideshow.getSlide(slideIndex);
				String msg = currentSlide.getText().getText();
				messageText.setText(msg);
				int amountLeft = settings.getInt("MMSSize", 300 * 1024);
				int usedCount = (slideIndex + 1);
				statusText.setText("(" + slideshow.getCurrentMessageSize() / 1024 + "/"
						+ amountLeft / 1024 + ") Slide :" + usedCount);
				showSlide(MMSCreate.this, slideIndex);

				// On the first slide, deleting and going back are disabled again.
				delSlideButton.setEnabled(slideIndex > 0);
				prevSlideButton.setEnabled(slideIndex > 0);
				nextButton.setEnabled(true);
			}
		});

		// Saves the editor text, then either steps forward to an existing slide or, on the last
		// slide, appends a new empty one unless MMS.MAXSLIDE is reached.
		nextButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				slideshow.getSlide(slideIndex).getText().setText(messageText.getText().toString());
				if (slideIndex < slideshow.size() - 1) {
					if (audioName == null || audioName.equals("")) {
						delAudioButton.setEnabled(false);
					} else {
						delAudioButton.setEnabled(true);
					}

					if (slideIndex == 0) {
						prevSlideButton.setEnabled(true);
						delSlideButton.setEnabled(true);
					}
					slideIndex = slideIndex + 1;
					SMILMMSSlide currentSlide = slideshow.getSlide(slideIndex);
					String msg = currentSlide.getText().getText();
					messageText.setText(msg);
					int amountLeft = settings.getInt("MMSSize", 300 * 1024);
					int usedCount = (slideIndex + 1);
					statusText.setText("(" + slideshow.getCurrentMessageSize() / 1024 + "/"
							+ amountLeft / 1024 + ") Slide :" + usedCount);
					showSlide(MMSCreate.this, slideIndex);
				} else {
					// Create a new slide and add it to the slide show

					if (slideIndex == MMS.MAXSLIDE - 1) {
						// slideIndex is zero-based, so standing on index MAXSLIDE - 1 as the last
						// slide means MAXSLIDE slides exist and no more are added.
						showAlert(getResources().getText(
								R.string.mms_morethan10slides).toString());
					} else {
						nextButton.setEnabled(true);
						prevSlideButton.setEnabled(true);
						delSlideButton.setEnabled(true);

						audioName = "";
						SMILMMSSlide slide = new SMILMMSSlide(
								slideshow);
						LayoutHelper.init(MMSCreate.this);
						// The text part is named after the new slide's index. For example, adding
						// after slide 0 creates text_1.txt, matching text_0.txt from onCreate.
						SmilText simltext = new SmilText(MMSCreate.this,
								"text/plain", "text_" + (slideIndex + 1)
										+ ".txt", slideshow.getLayout().getTextRegion());
						simltext.setText("");
						slide.addText(simltext);

						// Appending works here because this branch only runs on the last slide, so
						// the new slide lands at the incremented index.
						slideIndex += 1;
						slideshow.addSlide(slide);
						messageText.setText("");
						imageData = null;
						imageUri = null;

						int usedCount = (slideIndex + 1);
						int amountLeft = settings.getInt("MMSSize", 300 * 1024);
						statusText.setText("(" + slideshow.getCurrentMessageSize() / 1024 + "/"
								+ amountLeft / 1024 + ") Slide :" + usedCount);
						showSlide(MMSCreate.this, slideIndex);
					}

				}
			}
		});
	}

	// Loads the media and text of the given slide into the editor
	static void showSlide(MMSCreate create, int index) {
		// Editor state is reset before loading, so a slide without audio or image leaves audioName
		// empty and imageData null, which hides those views. A video slide also leaves imageData
		// null, so its thumbnail is not shown after loading.
		SMILMMSSlide slide = create.slideshow.getSlide(index);
		MyAudio audio = slide.getAudio();
		SmilText slideText = slide.getText();
		SmilImage image = slide.getImage();
		slide.getVideo();
		create.audioName = "";
		create.imageData = null;
		if (audio != null) {
			create.audioName = RingtoneManager.getRingtone(create, audio.getUri()).getTitle(create);
			System.out.println("get audio name:" + create.audioName);
		}
		if (slideText != null) {
			create.messageText.setText(slideText.getText());
			create.text = slideText.getText();
		}
		if (image != null) {
			try {
				if (image.getData() != null) {
					create.imageData = image.getData();
					System.out.println("get imgData:" + create.imageData.length);
				} else {
					Uri uri = image.getUri();
					String uriString = uri.toString();
					ResizeImage resize;
					// Images added from the camera or picker are stored as file: Uris and read by
					// path; any other Uri goes through the Uri constructor.
					if (uriString.startsWith("file")) {
						resize = new ResizeImage(create, uriString);
					} else {
						resize = new ResizeImage(create, uri);
					}
					create.imageData = resize.resize(resize.getWidth(), resize.getHeight());
				}
			} catch (DrmException e) {
				e.printStackTrace();
			}
		}
		// Message 5 makes mediaHandler refresh both the audio and the picture views.
		Message message = new Message();
		message.what = 5;
		create.mediaHandler.sendMessage(message);
	}

	/**
	 * A one-button dialog titled Message; the button only closes it.
	 */
	@Override
	public final void showAlert(String msg) {
		new AlertDialog.Builder(MMSCreate.this).setTitle("Message")
				.setMessage(msg)
				.setNegativeButton(
						getResources().getText(
								R.string.setting_password_button),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int rval) {
								return;
							}
						}).show();
	}

	/**
	 * Throws instead of returning: MessageException for a negative input, and SizeLimitException
	 * when the total passes the MMSSize limit or wraps past Integer.MAX_VALUE into a negative sum.
	 * With the default 307200, current 250000 plus 60000 is 310000 and throws, while plus 57200 is
	 * exactly 307200 and passes.
	 */
	public final void checkMessageSize(int currsize, int increment) {
		SharedPreferences settings = getSharedPreferences("CN.TelvaVo_preferences",
				Activity.MODE_PRIVATE);
		int maxSize = settings.getInt("MMSSize", 300 * 1024);
		if (currsize < 0 || increment < 0) {
			/* Sanity */
			throw new MessageException(
					"Negative message size or increase size");
		} else if (currsize + increment < 0 || currsize + increment > maxSize) {
			throw new SizeLimitException("Exceed message size limitation");
		}
	}

	/**
	 * Sends synchronously over HTTP to the APN's url, optionally through its proxy, and returns
	 * the raw response bytes, or null when the request throws. It blocks on the network and
	 * replaces slideshow through buildPdu.
	 */
	public final byte[] buildAndSend() {
		ApnInfo info = new ApnFinder(MMSCreate.this).getApn();

		SMILMMSSlide slide = slideshow.getSlide(slideIndex);
		SmilText text = slide.getText();
		// The current slide's text is only copied from the editor on navigation, so it is synced
		// here before the PDU is built.
		text.setText(messageText.getText().toString());

		SendRequestPdu mmPdu = buildPdu();

		EncodedMMS encode = new EncodedMMS(this, mmPdu);
		byte[] buf = encode.encode();

		try {
			System.out.println(info.url + "---" + info.proxy + "----" + info.port);
			String url = info.url;
			String domain = info.proxy;
			int port = info.port;

			System.out.println(buf.length);

			byte[] result;
			try {
				System.out.println("start send mms ..................");
				// A proxy is used only when the APN gives a non-empty proxy host.
				result = HttpUtils.httpConnection(
						MMSCreate.this.getApplicationContext(), 123456L, url,
						buf, HttpUtils.HTTP_POST_METHOD, !TextUtils.isEmpty(domain),
						domain, port);
			} catch (Exception e) {
				System.out.println("send mms ----" + e.getMessage());
				return null;
			}
			System.out.println("start send mms   ok ..................");
			return result;

		} catch (Exception e) {
			// This outer catch sees only failures outside the HTTP call, such as reading fields of
			// a null ApnInfo; it then stops the enableMMS mobile feature.
			e.printStackTrace();
			if (connectivityManager != null)
				connectivityManager.stopUsingNetworkFeature(
						ConnectivityManager.TYPE_MOBILE, "enableMMS");
		}
		
		return null;
	}

	// Builds the PDU and hands it to MMSSendService
	static void sendViaService(MMSCreate create) {
		// Builds the same PDU as buildPdu plus a multipart content type, encodes it here and
		// passes the bytes to MMSSendService, which does the network work.
		SMILMMSSlide slide = create.slideshow.getSlide(create.slideIndex);
		SmilText text = slide.getText();
		text.setText(create.messageText.getText().toString());

		SendRequestPdu mmPdu = new SendRequestPdu();

		// Only the first address extracted from phoneNumber becomes the recipient; with none, no
		// To header is set.
		EncodedString aph[] = EncodedString.extract(create.phoneNumber);
		if (aph != null && aph.length > 0)
			mmPdu.setTo(aph[0]);

		// Subject
		String sub = " ";
		// Without a subject field, the subject is a single space.
		if (create.subjectEdit != null) {
			sub = create.subjectEdit.getText().toString();
		}

		mmPdu.setSubject(new EncodedString(sub));

		// Body
		SimlDocumentSource slideshowCopy = SimlDocumentSource
				.newInstance(create);
		// Slides with no media and blank text are dropped. For example, three slides where the
		// middle one has only spaces are sent as two. The filtered list replaces create.slideshow
		// itself.
		for (int i = 0; i < create.slideshow.size(); i++) {
			SMILMMSSlide slide2 = create.slideshow.getSlide(i);
			if ((slide2.getAudio() != null) || (slide2.getImage() != null)
					|| (slide2.getVideo() != null)
					|| (!slide2.getText().getText().trim().equals(""))) {
				slideshowCopy.addSlide(slide2);
			}
		}
		create.slideshow = slideshowCopy;

		create.slideshow.prepareForSend();
		// PDU dates are in seconds, hence milliseconds divided by 1000.
		mmPdu.setDate(System.currentTimeMillis() / 1000);

		mmPdu.setBody(create.slideshow.toPduBody());
		mmPdu.setContentType("application/vnd.wap.multipart.mixed".getBytes());
		EncodedMMS pduEncoder = new EncodedMMS(
				create, mmPdu);
		byte aBuf[] = pduEncoder.encode();
		
		// The encoded bytes travel in the data extra and the recipient in phoneNumber.
		Intent intent = new Intent(create, MMSSendService.class);
		intent.putExtra("data", aBuf);
		intent.putExtra("phoneNumber", create.phoneNumber);
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		
		create.startService(intent);
	}
   
	/**
	 * Builds the send request without encoding it: recipient, subject, a timestamp in seconds and
	 * the body made from the non-empty slides. It replaces the slideshow field with the filtered
	 * copy, so each call filters the current slides again.
	 */
	final SendRequestPdu buildPdu() {
		final SendRequestPdu aPdu = new SendRequestPdu();
		EncodedString aph[] = EncodedString.extract(phoneNumber);

		if (aph != null && aph.length > 0)
			aPdu.setTo(aph[0]);

		// Subject
		String sub = " ";
		if (subjectEdit != null) {
			sub = subjectEdit.getText().toString();
		}

		aPdu.setSubject(new EncodedString(sub));

		// Body
		SimlDocumentSource slideshowCopy = SimlDocumentSource.newInstance(this);
		for (int i = 0; i < slideshow.size(); i++) {
			SMILMMSSlide slide = slideshow.getSlide(i);
			if ((slide.getAudio() != null) || (slide.getImage() != null)
					|| (slide.getVideo() != null)
					|| (!slide.getText().getText().trim().equals(""))) {
				slideshowCopy.addSlide(slide);
			}
		}
		slideshow = slideshowCopy;

		slideshow.prepareForSend();
		aPdu.setDate((new Date()).getTime() / 1000);

		aPdu.setBody(slideshow.toPduBody());

		return aPdu;
	}

	// Stores the sent PDU and reports success when the response carries a message id
	static void handleSendResponse(MMSCreate create, byte[] response) {
		// Saves the outgoing PDU through PduPersister with the argument 2, then parses the carrier
		// response. A message id header counts as success: codes 1 and 2 go to uiHandler, any
		// pending timeout is removed and sendResult becomes ok. Otherwise code 3 is sent.
		PduPersister persister = PduPersister.getInstance(create);
		try {
			// buildPdu runs again here, so the persisted PDU gets a fresh date and the slideshow
			// is filtered again.
			persister.persist(create.buildPdu(), 2);
		} catch (ImageException e) {
			e.printStackTrace();
		}
		PduHeaders headers = new PduParser(response).parse().getHeaders();
		for (Map.Entry<Integer, String> entry : HEADER_NAMES.entrySet()) {
			if (headers.getValue(entry.getKey().intValue()) != null && entry.getValue().equals("m_id")
					&& create.uiHandler != null) {
				Message message = new Message();
				message.what = 1;
				create.uiHandler.sendMessage(message);
				if (create.timeoutRunnable != null) {
					create.uiHandler.removeCallbacks(create.timeoutRunnable);
				}
				create.sendResult = "ok";
				Message okMessage = new Message();
				okMessage.what = 2;
				create.uiHandler.sendMessage(okMessage);
			}
		}
		// The check runs once after the loop, so a failure is reported at most once per response.
		if (!create.sendResult.equals("ok")) {
			Message message = new Message();
			message.what = 3;
			create.uiHandler.sendMessage(message);
		}
	}

	/**
	 * Every code closes the send's progress dialog; what 2 (sent) also opens MainActivity on the
	 * contact.
	 */
	Handler resultHandler = new Handler() {
		public void handleMessage(Message message) {
			if (progressDialog != null)
				progressDialog.dismiss();
			switch (message.what) {
			// The extras go on the intent directly rather than through a Bundle; MainActivity
			// receives the same phoneNum and phoneName keys as elsewhere.
			case 2:
				Intent it = new Intent();
				it.setClass(MMSCreate.this, MainActivity.class);
				it.putExtra("phoneNum", phoneNumber);
				it.putExtra("phoneName", phoneName);
				it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(it);
				break;
			default:
				break;

			}
		}
	};

	/**
	 * Created while the activity is constructed on the main thread, so its view updates run on
	 * that thread's looper.
	 */
	Handler mediaHandler = new Handler() {
		public void handleMessage(Message message) {
			SMILMMSSlide slide = null;
			switch (message.what) {
			// Code 1: the audio label and its delete button follow whether the current slide has
			// audio.
			case 1:
				slide = slideshow.getSlide(slideIndex);
				if (slide != null && slide.getAudio() != null) {
					audioText.setText(getResources().getString(
							R.string.mms_audio));
					delAudioButton.setVisibility(View.VISIBLE);
				} else {
					audioText.setText("");
					delAudioButton.setVisibility(View.INVISIBLE);
				}

				break;

			// Code 2: an image or a video thumbnail needs both the slide part and imageData; if
			// either is missing, the picture and its delete button are hidden.
			case 2:
				slide = slideshow.getSlide(slideIndex);
				if (slide != null && slide.getImage() != null
						&& imageData != null) {
					Bitmap bitmap = null;
					BitmapFactory.Options opts = new BitmapFactory.Options();
					// inSampleSize 8 decodes at one eighth of the width and height. For example, a
					// 640x480 JPEG becomes 80x60 for the small preview.
					opts.inSampleSize = 8;
					bitmap = BitmapFactory.decodeByteArray(imageData, 0,
							imageData.length, opts);
					if (bitmap != null)
						showPicButton.setImageBitmap(bitmap);
					delPicButton.setVisibility(View.VISIBLE);
					showPicButton.setVisibility(View.VISIBLE);
				} else if (slide != null && slide.getVideo() != null
						&& imageData != null) {
					Bitmap bitmap = null;
					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inSampleSize = 8;
					bitmap = BitmapFactory.decodeByteArray(imageData, 0,
							imageData.length, opts);
					showPicButton.setImageBitmap(bitmap);
					delPicButton.setVisibility(View.VISIBLE);
					showPicButton.setVisibility(View.VISIBLE);
				} else {
					showPicButton.setVisibility(View.INVISIBLE);
					delPicButton.setVisibility(View.INVISIBLE);
				}
				break;

			case 5:
				// a slide was loaded: refresh audio and picture views
				sendEmptyMessage(1);
				sendEmptyMessage(2);
				break;

			default:
				break;

			}
		}
	};

	
	/**
	 * 发送PDU
	 * 
	 */
	final class SendTask extends AsyncTask<Object, Object, Object> {

		/**
		 * Runs requestMmsNetwork on a background thread; the null result is not used.
		 */
		@Override
		protected final Object doInBackground(Object... arg0) {
			return requestMmsNetwork();
		}

		/**
		 * 为发送彩信PDU请求MMS网络
		 */
		@SuppressLint("NewApi")
		private String requestMmsNetwork() { 
			try {
				// On API 21 and later, a cellular network with the MMS capability is requested;
				// once it is available the PDU goes to MMSSendService, once.
				if(Build.VERSION.SDK_INT >= 21){
		            NetworkRequest.Builder builder = new NetworkRequest.Builder();  
		            //设置你想request的网络
		            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_MMS);  
		            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
		            NetworkRequest request = builder.build();  
		  
		            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
		                @Override  
		                public void onAvailable(Network network) {
		                	// The callback is unregistered before sending, so later availability
		                	// changes do not trigger it again; onLost does nothing.
		                	connectivityManager.unregisterNetworkCallback(this);
		                	sendViaService(MMSCreate.this);
		                }  
		  
		                @Override  
		                public void onLost(Network network) {

		                }  
		            };  

		            // requestNetwork returns at once and the send happens later in onAvailable, so
		            // the task finishes before the message goes out.
		            connectivityManager.requestNetwork(request, networkCallback);
				}else{
					// Below API 21 the service is started directly without asking for a network.
					sendViaService(MMSCreate.this);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

	}

	/**
	 * which is the tapped sheet item: 0 is the capture entry and 1 the library entry, in the order
	 * the button listeners add them. The request codes match the dedicated buttons, so
	 * onActivityResult treats both routes alike.
	 */
	@Override
	public final void onItemSelected(int which) {
		if (imageAllowed) {
			if (which == 0) {
				Intent cameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(cameraIntent,
						5);
			} else if (which == 1) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent, null),
						2);
			}
		} else if(videoAllowed) {
			if (which == 0) {
				Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
				startActivityForResult(intent,
						6);
			} else if (which == 1) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("video/*");
				startActivityForResult(Intent.createChooser(intent, null),
						3);
			}
		}
	}

	/**
	 * Turns send-result broadcasts into uiHandler codes. master must be set before registration,
	 * as onCreate does.
	 */
	public class mServiceReceiver extends BroadcastReceiver {

		MMSCreate master;
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("send_mms_ok")) {

				Message message = new Message();
				message.what = 2;
				master.uiHandler.sendMessage(message);
				
			} else if(intent.getAction().equals("send_mms_fail")) {
				
				Message message = new Message();
				message.what = 3;
				master.uiHandler.sendMessage(message);
				
			} else {
				// For any other action, starts the mobile enableMMS feature, and when that call
				// returns 0 while a send is in progress, starts another SendTask.
				int retVal = master.connectivityManager.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableMMS");
				if(retVal == 0 && master.sendResult.equals("send")) {
					SendTask task = master.new SendTask();
					task.execute(new String[0]);
				}
			}
		}

	}
	
}
