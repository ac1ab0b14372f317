/*
 * Defines byte codes for analytics event delivery and upload outcomes, and turns any byte back
 * into a readable name through toString.
 */
package com.melbevan.sync.fnvservice.diagnostics;

public final class FnvAnalyticsStatus {
   public static final byte FNVADELIVERED = 0;
   public static final byte FNVAUNDELIVERED = 1;
   public static final byte FNVAQUEUED = 2;
   public static final byte FNVATHROTTLED = 3;
   public static final byte FNVALOGSCOLLECTED = 4;
   public static final byte FNVAUPLOADED = 5;
   public static final byte FNVANOTPERMITTED = 6;
   public static final byte FNVAFILTERED = 7;
   public static final byte FNVAUPLOADQUOTAEXCEEDED = 8;

   public static final String toString(byte value) {
      switch(value) {
      case FNVADELIVERED:
         return "FnvaDelivered";
      case FNVAUNDELIVERED:
         return "FnvaUndelivered";
      case FNVAQUEUED:
         return "FnvaQueued";
      case FNVATHROTTLED:
         return "FnvaThrottled";
      case FNVALOGSCOLLECTED:
         return "FnvaLogsCollected";
      case FNVAUPLOADED:
         return "FnvaUploaded";
      case FNVANOTPERMITTED:
         return "FnvaNotPermitted";
      case FNVAFILTERED:
         return "FnvaFiltered";
      case FNVAUPLOADQUOTAEXCEEDED:
         return "FnvaUploadQuotaExceeded";
      default:
         // Any byte without a constant prints as unsigned hex, so a value of -1 gives "0xff"
         // rather than "0xffffffff", and 9 gives "0x9".
         return "0x" + Integer.toHexString(Byte.toUnsignedInt(value));
      }
   }
}
