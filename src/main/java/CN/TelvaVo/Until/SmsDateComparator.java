package CN.TelvaVo.Until;

// The SMS list's order: the same ascending date order as MessageDateComparator.
public class SmsDateComparator extends MessageDateComparator {
}
