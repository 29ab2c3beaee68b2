/*
 * Writes one SIM entry element whose children come in a fixed order: homeLandRegister, iccid,
 * imsi, msisdn, operatorID, roamingStatus. Plain string fields are written inline as text
 * elements. The msisdn and roamingStatus children are passed to their own serializers through a
 * shared child context that carries the ccssCallRequest namespace. Only homeLandRegister and
 * operatorID are optional; any other missing child raises SerializerException before that child is
 * written.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SimEntrySerializer implements IModelSerializer {
	
	/**
	 * Holds the latest model passed to serialize and is replaced on each call.
	 */
	private SimEntry model = null;
	
	/**
	 * Serialize the Java POJO into XML Node
	 * @param serializationContext a preconfigured context
	 * @return null
	 * @throws SerializerException if anything goes wrong
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Extract context
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SimEntry) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		// Namespace context for current model object
		final String currentNamespace = "http://www.vendor.example/mbb/ccssCallRequest";
		final String currentNamespacePrefix = "ccssCallRequest";
		
		// Namespace context for subtypes (sub serializers)
		final String nextNamespace = currentNamespace;
		final String nextNamespacePrefix = currentNamespacePrefix;
		// Both delegated children reuse this one context. Its model and name are reassigned just
		// before each call, which works because the calls run one after another.
		final ExiSerializationContext nextContext = new ExiSerializationContext(writer, null, nextNamespacePrefix, nextNamespace, context.name);
		
		try {
			writer.writeStartElement(namespace, context.name);
			// Example: an entry with neither homeLandRegister nor operatorID produces iccid, imsi,
			// msisdn and roamingStatus children, in that order.
			if (model.hasHomeLandRegister()) {
				writer.writeStartElement(nextNamespace, "homeLandRegister");
				writer.write(model.getHomeLandRegister());
				writer.writeEndElement();
			}
			if (!model.hasIccid())
				throw new SerializerException("Missing required Element iccid");
			writer.writeStartElement(nextNamespace, "iccid");
			writer.write(model.getIccid());
			writer.writeEndElement();
			if (!model.hasImsi())
				throw new SerializerException("Missing required Element imsi");
			writer.writeStartElement(nextNamespace, "imsi");
			writer.write(model.getImsi());
			writer.writeEndElement();
			if (!model.hasMsisdn())
				throw new SerializerException("Missing required Element msisdn");
			IModelSerializer serializer = null;
			// MsisdnTypeSerializer opens its own element, using the namespace in nextContext and
			// the name set two lines below.
			serializer = new domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest.MsisdnTypeSerializer();
			nextContext.model = model.getMsisdn();
			nextContext.name = "msisdn";
			serializer.serialize(nextContext);
			if (model.hasOperatorID()) {
				writer.writeStartElement(nextNamespace, "operatorID");
				writer.write(model.getOperatorID());
				writer.writeEndElement();
			}
			if (!model.hasRoamingStatus())
				throw new SerializerException("Missing required Element roamingStatus");
			// RoamingStatusSerializer writes the model's toString() text as the content of the
			// roamingStatus element.
			serializer = new domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest.RoamingStatusSerializer();
			nextContext.model = model.getRoamingStatus();
			nextContext.name = "roamingStatus";
			serializer.serialize(nextContext);
			// Closes the entry element only after every child has been written, so the children
			// nest inside it.
			writer.writeEndElement();
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Return
		return null;
	}
}
