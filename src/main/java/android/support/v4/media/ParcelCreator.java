/*
 * Rebuilds many Parcelable classes from one Parcelable.Creator, choosing the class by the type
 * number given at construction. createFromParcel and newArray switch on the same numbers, 0
 * through 28, and any other number falls to Profile, so the two switches must stay in step. Most
 * cases hand the parcel to the class's own constructor or creator. The rest read fields one by
 * one, and those reads must follow the exact order the matching writer used. The four fragment
 * types are built through their library CREATORs, found by reflection, and IntentSenderRequest
 * through its public builder.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import anim.AnimationSavedState;

import app.recycler.AnchorSavedState;
import app.recycler.GridSavedState;
import app.recycler.SpanGapItem;

import app.widget.ScrollSavedState;

import kotlin.jvm.internal.Intrinsics;

import parcelables.Detail;
import parcelables.Record;
import parcelables.Summary;

import kotlin.ResultKt;

import views.DropdownSavedState;

public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Set at construction, it selects the class for both methods; for example 3 gives RatingCompat,
    * while 29 or -1 gives Profile.
    */
   public final int type;

   public ParcelCreator(int type) {
      this.type = type;
   }

   public final Object createFromParcel(Parcel parcel) {
      switch(this.type) {
      case 0:
         return new MediaBrowserCompat$MediaItem(parcel);
      case 1:
         // The platform parses a MediaDescription first, and its fields are then copied into a
         // MediaDescriptionCompat; a null parse result yields null.
         Object created = MediaDescription.CREATOR.createFromParcel(parcel);
         if (created == null) {
            return null;
         } else {
            MediaDescription description = (MediaDescription)created;
            String mediaId = description.getMediaId();
            CharSequence title = description.getTitle();
            CharSequence subtitle = description.getSubtitle();
            CharSequence descriptionText = description.getDescription();
            Bitmap iconBitmap = description.getIconBitmap();
            Uri iconUri = description.getIconUri();
            Bundle extras = description.getExtras();
            Uri mediaUri;
            if (extras != null) {
               // The extras may hold a parcelable Uri, so a class loader is set before
               // getParcelable reads it.
               extras.setClassLoader(ResultKt.class.getClassLoader());
               mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
            } else {
               mediaUri = null;
            }

            // the media URI may travel inside the extras; strip it back out
            if (mediaUri != null) {
               // A bundle holding only the URI and the null-bundle flag, two entries, stood for no
               // extras at all, so extras become null; otherwise both helper keys are removed and
               // the caller's own entries stay.
               if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                  extras = null;
               } else {
                  extras.remove("android.support.v4.media.description.MEDIA_URI");
                  extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
               }
            }

            // A URI found in the extras wins; the description's own media URI is used only when
            // there is none.
            Uri uri = mediaUri;
            if (mediaUri == null) {
               uri = description.getMediaUri();
            }

            MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, uri);
            compat.frameworkDescription = created;
            return compat;
         }
      case 2:
         return new MediaMetadataCompat(parcel);
      case 3:
         // Style is read before value, matching the order they were written.
         int ratingStyle = parcel.readInt();
         float ratingValue = parcel.readFloat();
         return new RatingCompat(ratingStyle, ratingValue);
      case 4:
         return new MediaSessionCompat$QueueItem(parcel);
      case 5:
         MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
         // The wrapper holds a framework ResultReceiver read by the platform's own creator.
         wrapper.resultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
         return wrapper;
      case 6:
         return new MediaSessionCompat$Token(parcel.readParcelable(null));
      case 7:
         ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
         // Five ints are read in a fixed order: volume type, control type, max volume, current
         // volume, then stream.
         volumeInfo.volumeType = parcel.readInt();
         volumeInfo.controlType = parcel.readInt();
         volumeInfo.maxVolume = parcel.readInt();
         volumeInfo.currentVolume = parcel.readInt();
         volumeInfo.audioStream = parcel.readInt();
         return volumeInfo;
      case 8:
         return new PlaybackStateCompat(parcel);
      case 9:
         return android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel);
      case 10:
         return androidx.activity.result.ActivityResult.CREATOR.createFromParcel(parcel);
      case 11:
         Intrinsics.checkNotNullParameter(parcel, "inParcel");
         // The sender must be present. Java evaluates the method arguments left to right, so
         // the Intent and then the two ints are read in parcel order.
         Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
         Intrinsics.checkNotNull(sender);
         return intentSenderRequest((IntentSender)sender, parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
      case 12:
         DropdownSavedState dropdownState = new DropdownSavedState(parcel);
         // The constructor reads the saved superclass state first; the flag follows as one byte,
         // where any nonzero value means true.
         dropdownState.showDropdown = parcel.readByte() != 0;
         return dropdownState;
      case 13:
         ScrollSavedState scrollState = new ScrollSavedState(parcel);
         // The scroll position follows the superclass state as one int.
         scrollState.scrollPosition = parcel.readInt();
         return scrollState;
      case 14:
         // Each of these four cases looks the creator up again through fragmentCreator; nothing is
         // cached.
         return fragmentCreator("BackStackState").createFromParcel(parcel);
      case 15:
         return fragmentCreator("FragmentManager$LaunchedFragmentInfo").createFromParcel(parcel);
      case 16:
         return fragmentCreator("FragmentManagerState").createFromParcel(parcel);
      case 17:
         return fragmentCreator("FragmentState").createFromParcel(parcel);
      case 18:
         AnchorSavedState anchorState = new AnchorSavedState();
         anchorState.anchorPosition = parcel.readInt();
         anchorState.anchorOffset = parcel.readInt();
         // Booleans travel as ints: only 1 means true, and any other value means false.
         anchorState.anchorLayoutFromEnd = parcel.readInt() == 1;
         return anchorState;
      case 19:
         SpanGapItem spanItem = new SpanGapItem();
         spanItem.position = parcel.readInt();
         spanItem.gapDir = parcel.readInt();
         spanItem.hasUnwantedGapAfter = parcel.readInt() == 1;
         // A count of 0 or less reads no array and leaves gapPerSpan unassigned. A count of 3
         // makes a three-slot array for readIntArray to fill, and readIntArray checks its own
         // stored length against that array.
         int gapCount = parcel.readInt();
         if (gapCount > 0) {
            spanItem.gapPerSpan = new int[gapCount];
            parcel.readIntArray(spanItem.gapPerSpan);
         }
         return spanItem;
      case 20:
         GridSavedState gridState = new GridSavedState();
         gridState.anchorPosition = parcel.readInt();
         gridState.visibleAnchorPosition = parcel.readInt();
         // Both sizes are stored on the state even when zero; for example, offsetsSize 4 reads
         // four offsets, then lookupSize 0 skips straight to the three flags.
         int offsetsSize = parcel.readInt();
         gridState.spanOffsetsSize = offsetsSize;
         if (offsetsSize > 0) {
            gridState.spanOffsets = new int[offsetsSize];
            parcel.readIntArray(gridState.spanOffsets);
         }
         int lookupSize = parcel.readInt();
         gridState.spanLookupSize = lookupSize;
         if (lookupSize > 0) {
            gridState.spanLookup = new int[lookupSize];
            parcel.readIntArray(gridState.spanLookup);
         }
         gridState.reverseLayout = parcel.readInt() == 1;
         gridState.anchorLayoutFromEnd = parcel.readInt() == 1;
         gridState.lastLayoutRtl = parcel.readInt() == 1;
         // The full-span items are read as a list using SpanGapItem's class loader, so their class
         // can be found.
         gridState.fullSpanItems = parcel.readArrayList(SpanGapItem.class.getClassLoader());
         return gridState;
      case 21:
         return ParcelImpl.CREATOR.createFromParcel(parcel);
      case 22:
         // After the superclass state come name, progress, playing flag, asset folder, repeat mode
         // and repeat count, in that order.
         AnimationSavedState animationState = new AnimationSavedState(parcel);
         animationState.animationName = parcel.readString();
         animationState.progress = parcel.readFloat();
         animationState.isAnimating = parcel.readInt() == 1;
         animationState.imageAssetsFolder = parcel.readString();
         animationState.repeatMode = parcel.readInt();
         animationState.repeatCount = parcel.readInt();
         return animationState;
      case 23:
         Intrinsics.checkNotNullParameter(parcel, "source");
         return new parcelables.Entry(parcel);
      case 24:
         Intrinsics.checkNotNullParameter(parcel, "source");
         return new parcelables.Item(parcel);
      case 25:
         Intrinsics.checkNotNullParameter(parcel, "source");
         return new Detail(parcel);
      case 26:
         Intrinsics.checkNotNullParameter(parcel, "source");
         return new parcelables.Section(parcel);
      case 27:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Three ints and four strings come from the parcel; the last three constructor arguments
         // are always null, null and false, whatever was written.
         return new Record(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
      case 28:
         Intrinsics.checkNotNullParameter(parcel, "source");
         return new Summary(parcel);
      // Any type not matched above, including negatives and values past 28, is read as a Profile.
      default:
         Intrinsics.checkNotNullParameter(parcel, "source");
         return new parcelables.Profile(parcel);
      }
   }

   /**
    * Mirrors createFromParcel case for case, so each array has the element type of the objects
    * built; types 14 to 17 ask the fragment creators for their arrays.
    */
   public final Object[] newArray(int size) {
      switch(this.type) {
      case 0:
         return new MediaBrowserCompat$MediaItem[size];
      case 1:
         return new MediaDescriptionCompat[size];
      case 2:
         return new MediaMetadataCompat[size];
      case 3:
         return new RatingCompat[size];
      case 4:
         return new MediaSessionCompat$QueueItem[size];
      case 5:
         return new MediaSessionCompat$ResultReceiverWrapper[size];
      case 6:
         return new MediaSessionCompat$Token[size];
      case 7:
         return new ParcelableVolumeInfo[size];
      case 8:
         return new PlaybackStateCompat[size];
      case 9:
         return new android.support.v4.os.ResultReceiver[size];
      case 10:
         return new androidx.activity.result.ActivityResult[size];
      case 11:
         return new IntentSenderRequest[size];
      case 12:
         return new DropdownSavedState[size];
      case 13:
         return new ScrollSavedState[size];
      case 14:
         return fragmentCreator("BackStackState").newArray(size);
      case 15:
         return fragmentCreator("FragmentManager$LaunchedFragmentInfo").newArray(size);
      case 16:
         return fragmentCreator("FragmentManagerState").newArray(size);
      case 17:
         return fragmentCreator("FragmentState").newArray(size);
      case 18:
         return new AnchorSavedState[size];
      case 19:
         return new SpanGapItem[size];
      case 20:
         return new GridSavedState[size];
      case 21:
         return new ParcelImpl[size];
      case 22:
         return new AnimationSavedState[size];
      case 23:
         return new parcelables.Entry[size];
      case 24:
         return new parcelables.Item[size];
      case 25:
         return new Detail[size];
      case 26:
         return new parcelables.Section[size];
      case 27:
         return new Record[size];
      case 28:
         return new Summary[size];
      default:
         return new parcelables.Profile[size];
      }
   }

   /**
    * The fragment library keeps these classes package-private, so their own CREATOR, which reads
    * the parcel in the same order, is looked up by name.
    */
   private static Parcelable.Creator fragmentCreator(String className) {
      try {
         // getField finds only public fields; the class itself is not accessible from this
         // package, so setAccessible is needed before the static read with a null receiver.
         java.lang.reflect.Field creator = Class.forName("androidx.fragment.app." + className).getField("CREATOR");
         creator.setAccessible(true);
         return (Parcelable.Creator)creator.get(null);
      } catch (ReflectiveOperationException e) {
         // Any lookup failure, such as a missing class or field, is rethrown as an unchecked
         // IllegalStateException.
         throw new IllegalStateException(e);
      }
   }

   // The IntentSenderRequest constructor is package-private; its public builder takes the same four
   // values.
   private static IntentSenderRequest intentSenderRequest(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
      // setFlags takes values before mask, so the ints read as mask then values are passed in
      // swapped order.
      return new IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build();
   }
}
