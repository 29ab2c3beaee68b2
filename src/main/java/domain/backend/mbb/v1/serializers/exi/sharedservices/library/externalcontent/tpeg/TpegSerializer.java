/*
 * Writes a Tpeg model as one EXI element with an optional xsi:type, an optional externalContent
 * attribute and children in a fixed order: format, messagesize, maxExtent, an optional tmcTables,
 * every app entry, every locRef entry, then navVersion. Simple values are written inline as
 * element text, and complex children go to MessageSizeSerializer, TmcTablesSerializer,
 * AppSerializer and LocRefSerializer. Those serializers all share one child context bound to the
 * same writer and the THTTP namespace, and its model and name are reset before each call. A
 * missing format, messagesize, maxExtent or navVersion throws SerializerException, which leaves
 * the element open.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TpegSerializer implements IModelSerializer {

	private Tpeg model = null;

	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (Tpeg) context.model;
		final String currentNamespace = "http://www.tisa.org/THTTP";
		final String currentNamespacePrefix = "";
		
		// The child context's namespace is the THTTP one, so every attribute and child below uses
		// it, while the element itself keeps the caller's namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {
			writer.writeStartElement(namespace, context.name);
			
			if (context.xsiType != null) {
				// writeAttribute names the attribute and the following write gives its value, so
				// the two calls must stay paired. Attributes are emitted before the first child
				// element.
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type"); //$NON-NLS-1$
				writer.write("{http://www.tisa.org/THTTP}" + context.xsiType); //$NON-NLS-1$
			}
			
			/* attributes */
			if (this.model.hasExternalContent()) {
				writer.writeAttribute(nextNamespace, "externalContent");
				writer.write(this.model.getExternalContent());
			}
			
			
			/* mandatory child elements of simple type */
			if (!this.model.hasFormat()) {
				// Each required value is checked just before it is written, so a failure here or
				// further down happens after earlier output is already in the writer.
				throw new SerializerException("Missing required Element format");
			}
			writer.writeStartElement(nextNamespace, "format");
			writer.write(this.model.getFormat());
			writer.writeEndElement();
			
			
			/* mandatory complex child elements */
			if (!this.model.hasMessagesize()) {
				throw new SerializerException("Missing required Element messagesize");
			}
			// This serializer variable is reused for the later complex children.
			IModelSerializer serializer = new MessageSizeSerializer();
			nextContext.model = this.model.getMessagesize();
			nextContext.name = "messagesize";
			serializer.serialize(nextContext);
			
			
			/* mandatory child elements of simple type */
			if (!this.model.hasMaxExtent()) {
				throw new SerializerException("Missing required Element maxExtent");
			}
			writer.writeStartElement(nextNamespace, "maxExtent");
			writer.write(this.model.getMaxExtent());
			writer.writeEndElement();
			
			
			
			/* optional complex child elements */
			if (this.model.hasTmcTables()) {
				// When tmcTables is absent, no element is written for it at all, not even an empty
				// one.
				serializer = new TmcTablesSerializer();
				nextContext.model = this.model.getTmcTables();
				nextContext.name = "tmcTables";
				serializer.serialize(nextContext);
			}
			
			
			/* variable child elements */
			if (this.model.hasApp()) {
				// The list is raw, so each entry is cast to App. All app entries are written
				// before any locRef entry, and the list order is kept.
				List elementList = this.model.getApp();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					nextContext.model = (App)itr.next();
					nextContext.name = "app";
					serializer = new AppSerializer();
					serializer.serialize(nextContext);
				}
			}
			
			
			/* variable child elements */
			if (this.model.hasLocRef()) {
				List elementList = this.model.getLocRef();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					nextContext.model = (LocRef)itr.next();
					nextContext.name = "locRef";
					serializer = new LocRefSerializer();
					serializer.serialize(nextContext);
				}
			}
			
			
			/* mandatory child elements of simple type */
			if (!this.model.hasNavVersion()) {
				// navVersion is checked only after the optional and repeated children are written,
				// so its absence fails late.
				throw new SerializerException("Missing required Element navVersion");
			}
			writer.writeStartElement(nextNamespace, "navVersion");
			writer.write(this.model.getNavVersion());
			writer.writeEndElement();
			
			
			// Closes the Tpeg element that was opened at the start, after navVersion.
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
