/*
 * Static helpers that wrap Android platform calls for media, packages, audio, picture-in-picture,
 * accessibility and power state. Most branch on Build.VERSION.SDK_INT and use the API 33 overloads
 * where available, falling back to the older int-flag forms on earlier levels. Methods without a
 * version check call APIs that exist only on newer levels, so callers must already be on a level
 * that has them. The class keeps no state, and no method depends on another having been called
 * first.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class CompatUtils {

    /**
     * The unchecked cast to T is erased, so the original Throwable propagates unchanged even when
     * it is a checked exception, without being declared or wrapped. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns a map that always holds "uri". Only when queryProvider is true is the first row of
     * the provider query merged in. A null cursor, no rows or only null columns leave just "uri".
     */
    public static Map loadMediaMetadata(Context ctx, Uri uri, String title, String type, boolean queryProvider) {
        Map result;
        Cursor cursor;

        try {
            result = MapsKt.mutableMapOf(new Pair("uri", uri.toString()));
            if (queryProvider) {
                Map mediaMetadata = null;
                // The projection lists provider column names; the loop below renames them to
                // result keys and skips any column the provider does not return.
                cursor = ctx.getContentResolver().query(uri, new String[]{"title", "artist", "album", "duration", "_display_name", "_size", "date_added", "date_modified", "mime_type"}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            if (title != null) {
                                linkedHashMap.put("title", title);
                            }
                            if (type != null) {
                                linkedHashMap.put("type", type);
                            }
                            // RingtoneManager.hasHapticChannels exists only from API 33, so on
                            // older devices the key is simply absent.
                            if (Build.VERSION.SDK_INT >= 33) {
                                linkedHashMap.put("hasHapticChannels", Boolean.valueOf(RingtoneManager.hasHapticChannels(ctx, uri)));
                            }
                            // maps content provider columns to result keys
                            for (Pair keyValue : CollectionsKt.listOf(new Pair("title", "mediaTitle"), new Pair("artist", "artist"), new Pair("album", "album"), new Pair("duration", "duration"), new Pair("_display_name", "displayName"), new Pair("_size", "size"), new Pair("date_added", "dateAdded"), new Pair("date_modified", "dateModified"), new Pair("mime_type", "mimeType"))) {
                                String contentName = (String) keyValue.getFirst();
                                String mediaName = (String) keyValue.getSecond();
                                int columnIndex = cursor.getColumnIndex(contentName);
                                if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                                    // The check uses the renamed key, so "size" matches the
                                    // "_size" column. For example, duration, _size and both date
                                    // columns become Long through getLong, and every other column
                                    // is read as a String.
                                    Object value = CollectionsKt.listOf("duration", "size", "dateAdded", "dateModified").contains(mediaName) ? Long.valueOf(cursor.getLong(columnIndex)) : cursor.getString(columnIndex);
                                    linkedHashMap.put(mediaName, value);
                                }
                            }
                            // Nothing is merged when the map is empty. If title or type is set it
                            // is never empty here.
                            if (linkedHashMap.isEmpty()) {
                                linkedHashMap = null;
                            }
                            mediaMetadata = linkedHashMap;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeSuppressed(cursor, e);
                        }
                    }
                    cursor.close();
                }
                if (mediaMetadata != null) {
                    result.putAll(mediaMetadata);
                }
            }
        } catch (Throwable th) {
            // The return is never reached because sneakyRethrow always throws. It only satisfies
            // the compiler.
            sneakyRethrow(th);
            return null;
        }
        return result;
    }

    public static final String toHexString(byte[] receiver) {
        // Each byte yields two uppercase digits, high nibble first, so the capacity is twice the
        // array length.
        StringBuilder sb = new StringBuilder((receiver.length * 2));
        int i = receiver.length;
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 255 stops sign extension. For example, byte -1 becomes 255, giving
            // indices 15 and 15 and the text "FF", whereas an unmasked -1 >>> 4 would index far
            // past the 16 digits.
            int byteValue = receiver[i2] & 255;
            sb.append("0123456789ABCDEF".charAt(byteValue >>> 4));
            sb.append("0123456789ABCDEF".charAt(byteValue & 15));
        }
        return sb.toString();
    }
    public static final PictureInPictureParams buildPictureInPictureParams(boolean autoEnterEnabled, List actions) {
        // Aspect ratio, source hint, expanded ratio, close action, title and subtitle are all
        // reset to null, and seamless resize is off. Several of these setters exist only from API
        // 33.
        return new PictureInPictureParams.Builder()
                .setAspectRatio(null)
                .setActions(actions)
                .setSourceRectHint(null)
                .setAutoEnterEnabled(autoEnterEnabled)
                .setSeamlessResizeEnabled(false)
                .setExpandedAspectRatio(null)
                .setCloseAction(null)
                .setTitle(null)
                .setSubtitle(null)
                .build();
    }

    public static final ComponentName resolveServiceComponent(Context context, String packageName, String action) {
        Intent intent = new Intent(action);
        // Restricting the intent to packageName means only that package's services can match. If
        // none does, resolveService returns null and so does this method.
        intent.setPackage(packageName);
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo resolveInfo;
        if (Build.VERSION.SDK_INT >= 33) {
            resolveInfo = packageManager.resolveService(intent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA));
        } else {
            resolveInfo = packageManager.resolveService(intent, PackageManager.GET_META_DATA);
        }
        if (resolveInfo != null) {
            // The component pairs the given package with the class name of the resolved service.
            return new ComponentName(packageName, resolveInfo.serviceInfo.name);
        }
        return null;
    }

    public static AudioDeviceInfo getAudioDeviceForAttributes(AudioManager receiver, AudioAttrs audioAttributesHolder) {
        // getAudioDevicesForAttributes is an API 33 call. Only the first device is used, and an
        // empty list gives null.
        List<AudioDeviceInfo> devices = receiver.getAudioDevicesForAttributes(audioAttributesHolder.build());
        return devices.isEmpty() ? null : devices.get(0);
    }

    public static DirectPlaybackProfiles getDirectPlaybackFormats(AudioManager receiver, AudioAttrs attributes) {
        // getDirectProfilesForAttributes is an API 33 call. Its profiles are folded into one set
        // of channel masks per format.
        List<AudioProfile> directProfilesForAttributes = receiver.getDirectProfilesForAttributes(attributes.build());
        HashMap formatChannelMasks = new HashMap<>();
        // 16-bit PCM (2) in stereo (12) is always included
        formatChannelMasks.put(2, new HashSet<>(ChannelMaskUtils.asList(12)));
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile systemProfile = directProfilesForAttributes.get(i);
            // IEC61937-encapsulated profiles are skipped. Only linear PCM or formats in
            // KNOWN_ENCODINGS are kept.
            if (systemProfile.getEncapsulationType() != AudioProfile.AUDIO_ENCAPSULATION_TYPE_IEC61937) {
                int format = systemProfile.getFormat();
                if (AudioFormats.isLinearPcm(format) || DirectPlaybackProfiles.KNOWN_ENCODINGS.containsKey(format)) {
                    // Masks for a format already seen are merged into its set, so repeats
                    // collapse. For example, a second profile for format 2 with masks 12 and m
                    // adds only m to the seeded set.
                    if (formatChannelMasks.containsKey(format)) {
                        Set channelMasks = (Set) formatChannelMasks.get(format);
                        channelMasks.addAll(ChannelMaskUtils.asList(systemProfile.getChannelMasks()));
                    } else {
                        formatChannelMasks.put(format, new HashSet<>(ChannelMaskUtils.asList(systemProfile.getChannelMasks())));
                    }
                }
            }
        }
        ImmutableProfileBuilder builder = new ImmutableProfileBuilder();
        // HashMap iteration order decides the order of the built profiles, not the order the
        // system reported them.
        for (Map.Entry entry : (Set<Map.Entry>) formatChannelMasks.entrySet()) {
            int format = (Integer) entry.getKey();
            Set channelMasks = (Set) entry.getValue();
            builder.add(new DirectPlaybackProfile(format, channelMasks));
        }
        ImmutableSeq list = builder.build();
        return new DirectPlaybackProfiles(list);
    }

    public static final List getVkpnsHostPackages(PackageManager packageManager) {
        List<ResolveInfo> list;

        Intent intent = new Intent();
        intent.setAction("com.vk.push.HOST_SERVICE");
        try {
            // lets the RemoteException handler below compile
            if (false) {
                // This branch never runs.
                throw (RemoteException) null;
            }
            if (Build.VERSION.SDK_INT >= 33) {
                // Every service that handles this action is queried, across all installed
                // packages.
                List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA));
                list = queryIntentServices;
            } else {
                List<ResolveInfo> queryIntentServices2 = packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA);
                list = queryIntentServices2;
            }
        } catch (RuntimeException e) {
            Log.w("VkpnsPackageExtensions", "queryIntentServices failed with exception: " + e);
            list = CollectionsKt.emptyList();
        } catch (RemoteException e) {
            Log.w("VkpnsPackageExtensions", "queryIntentServices failed with exception: " + e);
            list = CollectionsKt.emptyList();
        }
        Iterable resolveInfos = list;
        // The list is presized to the number of results.
        ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolveInfos, 10));
        for (ResolveInfo resolveInfo : list) {
            packageNames.add(resolveInfo.serviceInfo.packageName);
        }
        // Services in the same package each add that package name. distinct keeps the first
        // occurrence in order, so, for example, three services from two packages yield two names.
        return CollectionsKt.distinct(packageNames);
    }


public static int getPhotoPickerMaxLimit() {
    // The picker limit API exists on API 33, or on API 30 when the R extension is at version 2 or
    // later.
    if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
        return MediaStore.getPickImagesMaxLimit();
    }
    // Where the limit cannot be read, Integer.MAX_VALUE is returned, so no cap comes from this
    // check.
    return Integer.MAX_VALUE;
}

    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context ctx) throws PackageManager.NameNotFoundException {
        // PackageInfoFlags exists only from API 33, and ctx supplies only the package name. An
        // unknown name throws NameNotFoundException.
        return packageManager.getPackageInfo(ctx.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }



    /**
     * Flags are 0, so only the basic package fields are filled. An unknown name throws
     * NameNotFoundException.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager receiver, String packageName) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 33) {
            return receiver.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
        }
        return receiver.getPackageInfo(packageName, 0);
    }

    /**
     * From API 28, GET_SIGNING_CERTIFICATES fills signingInfo; earlier, GET_SIGNATURES fills the
     * signatures field. getSigningCertificates reads whichever of the two was filled.
     */
    public static final PackageInfo getPackageInfoWithSigningCerts(Context receiver, String packageName) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 28) {
            return receiver.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        }
        return receiver.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    }

    /**
     * Same branching and flags as getPackageInfoCompat.
     */
    public static final PackageInfo getPackageInfoFlagsCompat(PackageManager receiver, String packageName) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 33) {
            return receiver.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
        }
        return receiver.getPackageInfo(packageName, 0);
    }


/**
 * The typed getParcelable overload exists only from API 33.
 */
public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
    return bundle.getParcelable(key, clazz);
}
public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key) {
    // Elements are read as Bundle, whatever the caller stored.
    return bundle.getParcelableArrayList(key, Bundle.class);
}
    public static String getRingtoneType(Context context, Uri uri) {
        String[] strArr = new String[3];
        strArr[0] = "is_ringtone";
        strArr[1] = "is_notification";
        strArr[2] = "is_alarm";
        Cursor query = context.getContentResolver().query(uri, strArr, null, null, null);
        if (query != null) {
            String type = null;
            try {
                Cursor query2 = query;
                if (query2.moveToFirst()) {
                    int columnIndex = query2.getColumnIndex("is_ringtone");
                    int columnIndex2 = query2.getColumnIndex("is_notification");
                    int columnIndex3 = query2.getColumnIndex("is_alarm");
                    // The flags are tested in the order ringtone, notification, alarm, and the
                    // first column equal to 1 wins. A missing column, index -1, is skipped. For
                    // example, values 0, 1, 1 give "notification", and all zeros give null.
                    type = (columnIndex < 0 || query2.getInt(columnIndex) != 1) ? (columnIndex2 < 0 || query2.getInt(columnIndex2) != 1) ? (columnIndex3 < 0 || query2.getInt(columnIndex3) != 1) ? null : "alarm" : "notification" : "ringtone";
                }
            } catch (Throwable th) {
                // The cursor is closed with any close error suppressed into th, and then th is
                // rethrown.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseHelper.closeSuppressed(query, th);
                    throw th2;
                }
            }
            query.close();
            return type;
        }
        // A null cursor gives null, as does a cursor with no rows, through type staying null.
        return null;
    }



public static final Signature[] getSigningCertificates(PackageInfo receiver) {
    SigningInfo signingInfo;
    Signature[] signatures;
    // On API 28 and later the signers come from SigningInfo. With multiple signers the current APK
    // signers are returned; otherwise the signing certificate history is returned.
    if (Build.VERSION.SDK_INT >= 28) {
        signingInfo = SigningInfoReader.getSigningInfo(receiver);
        if (signingInfo != null) {
            if (signingInfo.hasMultipleSigners()) {
                signatures = signingInfo.getApkContentsSigners();
            } else {
                signatures = signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatures = null;
        }
    } else {
        signatures = receiver.signatures;
    }
    if (signatures != null) {
        return signatures;
    }
    // The method never returns null. When no signatures were loaded, the result is an empty array.
    return new Signature[0];
}



    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        // getUniqueId exists only from API 33.
        return accessibilityNodeInfo.getUniqueId();
    }
    public static boolean isPowerSaveActive(PowerManager powerManager) {
        // Either low-power standby or light idle mode alone is enough to return true.
        if (powerManager.isLowPowerStandbyEnabled() || powerManager.isDeviceLightIdleMode()) {
            return true;
        }
        return false;
    }
    public static boolean isNodeTextSelectable(AccessibilityNodeInfo info) {
        // isTextSelectable exists only from API 33.
        return info.isTextSelectable();
    }
}
