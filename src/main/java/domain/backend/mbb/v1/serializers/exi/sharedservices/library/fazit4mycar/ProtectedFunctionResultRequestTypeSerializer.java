/*
 * Writes a ProtectedFunctionResultRequestType as one EXI element with five required children in
 * fixed order: instrumentClusterTime, mileage, timestamp, protectedFunctionLoginResponse and
 * rluResult. Three of the children are written as model values directly. Mileage is turned into
 * decimal text, and timestamp is formatted by DatatypeHandler.calendarToXsDateTime. The outer
 * element takes the caller's namespace and name, while the children use the fazit4mycar namespace
 * from a child context on the same writer. Each child is checked just before it is written, so a
 * missing value throws SerializerException after the earlier children are output. Writer I/O and
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProtectedFunctionResultRequestTypeSerializer implements IModelSerializer {

	/**
	 * Set from the context at the start of every call.
	 */
	private ProtectedFunctionResultRequestType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ProtectedFunctionResultRequestType) context.model;
		final String currentNamespace = "http://www.vendor.example/mbb/fazit4mycar";
		final String currentNamespacePrefix = "fazit4mycar";
		
		// Only its namespace is read; the children are written directly, not through nested
		// serializers.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {
			writer.writeStartElement(namespace, context.name);
			
			
			/* mandatory child elements of simple type */
			if (!this.model.hasInstrumentClusterTime()) {
				// Checked first because it is the first child; the children's order here is the
				// order they appear in the output.
				throw new SerializerException("Missing required Element instrumentClusterTime");
			}
			writer.writeStartElement(nextNamespace, "instrumentClusterTime");
			writer.write(this.model.getInstrumentClusterTime());
			writer.writeEndElement();
			
			/* mandatory child elements of simple type */
			if (!this.model.hasMileage()) {
				throw new SerializerException("Missing required Element mileage");
			}
			writer.writeStartElement(nextNamespace, "mileage");
			// The mileage is boxed as a Long and written as its decimal text, so 123456 becomes
			// "123456" and a negative value keeps its leading minus.
			writer.write(String.valueOf(new Long(this.model.getMileage())));
			writer.writeEndElement();
			
			/* mandatory child elements of simple type */
			if (!this.model.hasTimestamp()) {
				throw new SerializerException("Missing required Element timestamp");
			}
			writer.writeStartElement(nextNamespace, "timestamp");
			// The model's calendar value is converted to text by DatatypeHandler before it is
			// written.
			writer.write(DatatypeHandler.calendarToXsDateTime(this.model.getTimestamp()));
			writer.writeEndElement();
			
			/* mandatory child elements of simple type */
			if (!this.model.hasProtectedFunctionLoginResponse()) {
				throw new SerializerException("Missing required Element protectedFunctionLoginResponse");
			}
			writer.writeStartElement(nextNamespace, "protectedFunctionLoginResponse");
			writer.write(this.model.getProtectedFunctionLoginResponse());
			writer.writeEndElement();
			
			/* mandatory child elements of simple type */
			if (!this.model.hasRluResult()) {
				// rluResult is the last child, so its absence is detected only after the other
				// four are in the writer.
				throw new SerializerException("Missing required Element rluResult");
			}
			writer.writeStartElement(nextNamespace, "rluResult");
			writer.write(this.model.getRluResult());
			writer.writeEndElement();
			
			// Closes the outer element after all five children and returns null.
			writer.writeEndElement();
			return null;
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
		
		
	}

}
