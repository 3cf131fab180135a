/*
 * Checks that ErrorMessages turns known error codes into their display text, and that an unknown
 * key or a null key gets the generic other-error text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorMessagesTest {
	@Test
	public void knownKeysGiveTheirText() {
		ErrorMessages m = new ErrorMessages();
		assertEquals("客户端令牌校验失败", m.getMessage("client.token.error"));
		assertEquals("团购券未找到", m.getMessage("coupon.found.no"));
	}

	@Test
	public void unknownKeyGivesOtherError() {
		ErrorMessages m = new ErrorMessages();
		// Looks up a known key first, so the fallback is checked on an instance that has already
		// been used.
		m.getMessage("client.token.error");
		assertEquals("其他错误", m.getMessage("no.such.key"));
		assertEquals("其他错误", m.getMessage(null));
	}
}
