/*
 * Writes a security PIN as one element whose name and namespace come from the caller's context.
 * The element holds a challenge child followed by a securityPinHash child, each written as text
 * under the namespace of the derived child context. Both children are required: a missing one
 * throws SerializerException, possibly after the outer start element and earlier children are
 * already on the writer. Writer I/O errors and EXI encoder errors are logged and rethrown as
 * SerializerException with the original exception as cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinTypeSerializer implements IModelSerializer {

	private SecurityPinType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (SecurityPinType) ctx.model;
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
			// The outer element uses ctx.namespace and ctx.name, while its children use next_ns,
			// so the wrapper and its fields can sit in different namespaces.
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
			if(model.hasSecurityPinHash() == true) {
				next_name="securityPinHash";
				writer.writeStartElement(next_ns,next_name);
				writer.write(model.getSecurityPinHash());
				writer.writeEndElement();
			}
			else {
				throw new SerializerException("Missing required Element securityPinHash");
			}
			// Closes the outer element, and is reached only when both required children were
			// written.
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
