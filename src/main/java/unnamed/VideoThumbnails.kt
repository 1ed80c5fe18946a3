package unnamed

/** The video's info, or null when the source is not a readable video. */
fun FetchVideoInfo(generator: ThumbnailGenerator, videoSource: String): VideoInfo? =
    generator.videoInfo(videoSource)

/** One thumbnail per timestamp, in the timestamps' order. */
fun GenerateThumbnails(timestamps: List<Long>, generator: ThumbnailGenerator, info: VideoInfo): List<ByteArray?> =
    timestamps.map { generator.thumbnail(info.path, it) }
