/*
 * Writes a TmcTables model as one EXI element, named by the caller's context, that holds one
 * "tmcTable" child per entry in its list, each written by TmcTableSerializer. serialize opens the
 * element in the caller's namespace and builds one child context on the same writer, set to the
 * THTTP namespace with an empty prefix. That child context is reused for every entry, with its
 * model and name overwritten before each nested call. Writer I/O and encoder failures are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTables;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TmcTablesSerializer implements IModelSerializer {

	/**
	 * Set from the context at the start of each serialize call, so it only holds the model of the
	 * most recent call.
	 */
	private TmcTables model = null;

	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (TmcTables) context.model;
		final String currentNamespace = "http://www.tisa.org/THTTP";
		final String currentNamespacePrefix = "";
		
		// The child context starts with a null model; the loop fills in the model and name before
		// each nested serializer runs.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {
			writer.writeStartElement(namespace, context.name);
			
			/* variable child elements */
			if (this.model.hasTmcTable()) {
				List<TmcTable> elementList = this.model.getTmcTable();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// The cast expects every list entry to be a TmcTable.
					nextContext.model = (TmcTable)itr.next();
					nextContext.name = "tmcTable";
					IModelSerializer serializer = new TmcTableSerializer();
					serializer.serialize(nextContext);
				}
			}
			
			// Closed only after all children are written, so they nest inside it; with no tables,
			// an empty element is still written.
			writer.writeEndElement();
			// Output goes to the writer, so there is nothing to return.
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
