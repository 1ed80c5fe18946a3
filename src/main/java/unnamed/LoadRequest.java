package unnamed;

public class LoadRequest {
}
