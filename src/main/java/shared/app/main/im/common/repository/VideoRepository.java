package shared.app.main.im.common.repository;

/**
 * Source of the device's videos that can be sent in chat (read by VideoListRequest).
 */
public class VideoRepository {
}
