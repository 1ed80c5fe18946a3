package unnamed;

/** Marks a component that is handed its encoders through configure. */
public interface ServiceComponent {
}
