/*
 * Writes a security PIN transmission as one element, named and namespaced from the caller's
 * context. It holds three required children in fixed order: challenge, userChallenge and
 * hashProcedureVersion. The two text values are written as they are, and the version is written as
 * decimal text. A missing child throws SerializerException at that point, after earlier elements
 * may already be written. I/O failures and EXI encoder failures are logged and rethrown as
 * SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinTransmissionTypeSerializer implements IModelSerializer {

	private SecurityPinTransmissionType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (SecurityPinTransmissionType) ctx.model;
		/* Current element namespaces */
		String namespace = "http://www.carmaker.example/mbb/rolesAndRights";
		String namespacePrefix = "rolesAndRights";
		/* Next element namespaces */
		ExiSerializationContext nextElementCtx = new ExiSerializationContext(ctx.writer, null, namespacePrefix, namespace, ctx.name);
		/* Serialization */
		try {
			Writer writer = ctx.writer;
			String name = ctx.name;
			String ns = ctx.namespace;
			String next_name;
			String next_ns = nextElementCtx.namespace;
			// Presence checks run in write order, so when several children are absent, the first
			// one in the order challenge, userChallenge, hashProcedureVersion is the one reported.
			writer.writeStartElement(ns,name);
			if(model.hasChallenge() == true) {
				next_name="challenge";
				writer.writeStartElement(next_ns,next_name);
				writer.write(model.getChallenge());
				writer.writeEndElement();
			}
			else {
				throw new SerializerException("Missing required Element challenge");
			}
			if(model.hasUserChallenge() == true) {
				next_name="userChallenge";
				writer.writeStartElement(next_ns,next_name);
				writer.write(model.getUserChallenge());
				writer.writeEndElement();
			}
			else {
				throw new SerializerException("Missing required Element userChallenge");
			}
			if(model.hasHashProcedureVersion() == true) {
				next_name="hashProcedureVersion";
				writer.writeStartElement(next_ns,next_name);
				// Wrapping the value in a Long and calling String.valueOf turns the version into
				// decimal text, so a version of 3 is written as the string "3".
				writer.write(String.valueOf(new Long(model.getHashProcedureVersion())));
				writer.writeEndElement();
			}
			else {
				throw new SerializerException("Missing required Element hashProcedureVersion");
			}
			// Closes the outer element only after all three children succeeded.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
