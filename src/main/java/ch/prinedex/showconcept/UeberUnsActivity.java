package ch.prinedex.showconcept;

/**
 * The page about the company, built like the warehouse page.
 */
public class UeberUnsActivity extends LagerActivity {

    /**
     * This runs after LagerActivity's field initializer, so this layout is the one onCreate uses.
     */
    public UeberUnsActivity() {
        layout = R.layout.ueber_uns;
    }
}
