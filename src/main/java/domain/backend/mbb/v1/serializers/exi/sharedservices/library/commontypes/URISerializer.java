/*
 * Writes a URI model as an element named by the caller, with a single required value attribute in
 * the common-types namespace and no content. A missing value aborts with SerializerException, and
 * writer errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class URISerializer implements IModelSerializer {
	/**
	 * Set from the context on each call; it keeps the last model after the call returns.
	 */
	private domain.backend.mbb.v1.models.sharedservices.library.commontypes.URI model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		this.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.URI) ec.model;
		
		String currentNamespace = "http://www.vw.com/mbb/commonTypes";
		String currentNamespacePrefix = "commonTypes";
		
		ExiSerializationContext subContext = new ExiSerializationContext(ec.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", ec.name);
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		String namespace2 = subContext.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// A missing value throws after the start element is written, and this
			// SerializerException passes the catch clauses unlogged.
			if (!this.model.hasValue()) {
				throw new SerializerException("Missing required Element value");
			}
			writer.writeAttribute(namespace2, "value");
			// The value is passed straight to write, without the String.valueOf conversion used
			// for numeric attributes elsewhere.
			writer.write(this.model.getValue());
			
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
