/*
 * Writes a date as an element with no content whose parts are three optional attributes,
 * day_of_month, month and year, in the commonTypes namespace. Each attribute is written only when
 * its has-method reports a value. Each value is converted with String.valueOf and is not
 * range-checked. An object with no parts set produces a bare element with no attributes.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Date;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DateSerializer implements IModelSerializer {
	
	/**
	 * Holds the model of the latest serialize call and is overwritten on each call.
	 */
	private Date model = null;
	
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
		model = (Date) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		// Namespace context for current model object
		final String currentNamespace = "http://www.vendor.example/mbb/commonTypes";
		final String currentNamespacePrefix = "commonTypes";
		
		// Namespace context for subtypes (sub serializers)
		final String nextNamespace = currentNamespace;
		final String nextNamespacePrefix = currentNamespacePrefix;
		final ExiSerializationContext nextContext = new ExiSerializationContext(writer, null, nextNamespacePrefix, nextNamespace, context.name);
		
		try {
			writer.writeStartElement(namespace, context.name);
			if (model.hasDay_of_month()) {
				// Each writeAttribute is followed at once by the write that gives its value, so
				// the pair must stay together.
				writer.writeAttribute(nextNamespace, "day_of_month");
				writer.write(String.valueOf(model.getDay_of_month()));
			}
			if (model.hasMonth()) {
				writer.writeAttribute(nextNamespace, "month");
				// Values are written as they are: a month of 13 would be written as the text 13.
				writer.write(String.valueOf(model.getMonth()));
			}
			if (model.hasYear()) {
				writer.writeAttribute(nextNamespace, "year");
				writer.write(String.valueOf(model.getYear()));
			}
			// The element is closed with no text content, so only the attributes carry the date
			// parts.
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
