/*
 * Sends one plain-text UTF-8 mail per sendMail call through an SMTP session built once in the
 * constructor. The session requires login and STARTTLS and uses the object itself as its
 * Authenticator, so the stored user and password are handed over whenever the transport asks for
 * credentials.
 */
package ch.prinedex.showconcept;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a plain-text mail over SMTP with login. The server is Gmail's submission server unless the
 * system properties mail.smtp.host and mail.smtp.port name another one.
 */
public class GMailSender extends Authenticator {

	private final String user;
	private final String password;
	private final Session session;

	public GMailSender(String user, String password) {
		this.user = user;
		this.password = password;

		Properties props = new Properties();
		props.put("mail.transport.protocol", "smtp");
		// Host and port are read from system properties only here, so they must be set before the
		// object is built.
		props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
		props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.starttls.enable", "true");
		session = Session.getInstance(props, this);
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(user, password);
	}

	public void sendMail(String subject, String body, String sender, String recipients) throws Exception {
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(sender));
		// parse accepts a comma-separated list, so one string can name several recipients.
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
		message.setSubject(subject, "UTF-8");
		message.setText(body, "UTF-8");
		// Failures to connect, log in or deliver are thrown to the caller, not handled here.
		Transport.send(message);
	}
}
