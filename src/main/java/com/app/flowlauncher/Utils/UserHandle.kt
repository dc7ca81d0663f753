/*
 * Stores a profile as a serial number that can be kept in preferences or parcelled, with 0 for the
 * launcher's own profile. toAndroid and fromAndroid convert through UserManager serial numbers, so
 * the Long id stays stable across runs while platform handles do not.
 */
package com.app.flowlauncher.Utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.UserManager

/** A user profile by serial number; 0 is the profile the launcher runs in. */
data class UserHandle(val id: Long = 0L) : Parcelable {

    fun isCurrentUser(): Boolean = id == 0L

    /** The platform handle, or null when the profile no longer exists. */
    fun toAndroid(context: Context): android.os.UserHandle? =
        if (isCurrentUser()) Process.myUserHandle()
        else context.getSystemService(UserManager::class.java)?.getUserForSerialNumber(id)

    /**
     * Only the id is written; createFromParcel reads the same single Long back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(id)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserHandle> = object : Parcelable.Creator<UserHandle> {
            override fun createFromParcel(source: Parcel): UserHandle = UserHandle(source.readLong())
            override fun newArray(size: Int): Array<UserHandle?> = arrayOfNulls(size)
        }

        /**
         * The current profile always maps to 0, whatever its platform serial number is.
         */
        fun fromAndroid(context: Context, user: android.os.UserHandle): UserHandle =
            if (user == Process.myUserHandle()) UserHandle()
            else UserHandle(context.getSystemService(UserManager::class.java)?.getSerialNumberForUser(user) ?: -1L)
    }
}
