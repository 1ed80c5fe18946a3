/*
 * Value object for seven audio session settings, compared, hashed and printed field by field.
 */
package unnamed;

public final class SessionConfig {
    public final boolean manageAudioFocus;
    public final int audioMode;
    public final int focusMode;
    public final int audioStreamType;
    public final int audioAttributeUsageType;
    public final int audioAttributeContentType;
    public final boolean forceHandleAudioRouting;

    public SessionConfig(boolean manageAudioFocus, int audioMode, int focusMode, int audioStreamType, int audioAttributeUsageType, int audioAttributeContentType, boolean forceHandleAudioRouting) {
        this.manageAudioFocus = manageAudioFocus;
        this.audioMode = audioMode;
        this.focusMode = focusMode;
        this.audioStreamType = audioStreamType;
        this.audioAttributeUsageType = audioAttributeUsageType;
        this.audioAttributeContentType = audioAttributeContentType;
        this.forceHandleAudioRouting = forceHandleAudioRouting;
    }

    /**
     * Equal configs give equal hashCode values, since both methods read the same seven fields.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig sessionConfig = (SessionConfig) obj;
        // Fields are compared in declaration order and the first mismatch returns false, so all
        // seven must match for equality.
        if (this.manageAudioFocus != sessionConfig.manageAudioFocus) {
            return false;
        }
        if (this.audioMode != sessionConfig.audioMode) {
            return false;
        }
        if (this.focusMode != sessionConfig.focusMode) {
            return false;
        }
        if (this.audioStreamType != sessionConfig.audioStreamType) {
            return false;
        }
        if (this.audioAttributeUsageType != sessionConfig.audioAttributeUsageType) {
            return false;
        }
        if (this.audioAttributeContentType != sessionConfig.audioAttributeContentType) {
            return false;
        }
        return this.forceHandleAudioRouting == sessionConfig.forceHandleAudioRouting;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order: the seed is manageAudioFocus's hash times 31
        // (Boolean.hashCode gives 1231 for true and 1237 for false, so true seeds 38161), each int
        // field is mixed in through HashMath.mix with 31, and forceHandleAudioRouting's hash is
        // added last.
        return Boolean.hashCode(this.forceHandleAudioRouting) + HashMath.mix(this.audioAttributeContentType, HashMath.mix(this.audioAttributeUsageType, HashMath.mix(this.audioStreamType, HashMath.mix(this.focusMode, HashMath.mix(this.audioMode, Boolean.hashCode(this.manageAudioFocus) * 31, 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels passed to appendIntPair name the middle four fields, so the text covers all
        // seven fields in declaration order and ends with ")".
        StringBuilder sb = new StringBuilder("SessionConfig(manageAudioFocus=");
        sb.append(this.manageAudioFocus);
        sb.append(", audioMode=");
        sb.append(this.audioMode);
        sb.append(", focusMode=");
        StringAppends.appendIntPair(sb, this.focusMode, ", audioStreamType=", this.audioStreamType, ", audioAttributeUsageType=");
        StringAppends.appendIntPair(sb, this.audioAttributeUsageType, ", audioAttributeContentType=", this.audioAttributeContentType, ", forceHandleAudioRouting=");
        return sb.append(this.forceHandleAudioRouting).append(")").toString();
    }
}
