/*
 * Writes a Timestamp model as an element named by the caller, whose optional day_of_month, hour,
 * millisecond, minute, month, second and year fields become attributes in the common-types
 * namespace. Only fields the model reports as present are written, and the element has no content.
 * Writer errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimestampSerializer implements IModelSerializer {
	/**
	 * Holds the model from the current call; it is overwritten on each call and kept after return.
	 */
	private domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		this.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp) ec.model;
		
		String currentNamespace = "http://www.vw.com/mbb/commonTypes";
		String currentNamespacePrefix = "commonTypes";
		
		// Only the namespace of this child context is used, for the attributes; the element itself
		// takes the caller's namespace.
		ExiSerializationContext subContext = new ExiSerializationContext(ec.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", ec.name);
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		String namespace2 = subContext.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// Each present field is written as an attribute name followed by its String.valueOf
			// text, so month 3 gives "3" with no zero padding. The order of these blocks fixes the
			// attribute order in the stream, and InstrumentClusterTimeSerializer writes the same
			// seven in the same order.
			if (this.model.hasDay_of_month()) {
				writer.writeAttribute(namespace2, "day_of_month");
				writer.write(String.valueOf(this.model.getDay_of_month()));
			}
			
			if (this.model.hasHour()) {
				writer.writeAttribute(namespace2, "hour");
				writer.write(String.valueOf(this.model.getHour()));
			}
			
			if (this.model.hasMillisecond()) {
				writer.writeAttribute(namespace2, "millisecond");
				writer.write(String.valueOf(this.model.getMillisecond()));
			}
			
			if (this.model.hasMinute()) {
				writer.writeAttribute(namespace2, "minute");
				writer.write(String.valueOf(this.model.getMinute()));
			}
			
			if (this.model.hasMonth()) {
				writer.writeAttribute(namespace2, "month");
				writer.write(String.valueOf(this.model.getMonth()));
			}
			
			if (this.model.hasSecond()) {
				writer.writeAttribute(namespace2, "second");
				writer.write(String.valueOf(this.model.getSecond()));
			}
			
			if (this.model.hasYear()) {
				writer.writeAttribute(namespace2, "year");
				writer.write(String.valueOf(this.model.getYear()));
			}
			
			// With no field present this still closes a valid empty element.
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException ee) {
			Log.e(getClass().getName(), "EXI encoder error", ee);
			throw new SerializerException(ee.getMessage(), ee);
		}
	}
}
