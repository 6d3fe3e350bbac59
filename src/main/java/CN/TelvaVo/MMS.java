package CN.TelvaVo;

// Limits of an MMS the composer makes.
public class MMS {
	public static final int MAXSLIDE = 10;
}
