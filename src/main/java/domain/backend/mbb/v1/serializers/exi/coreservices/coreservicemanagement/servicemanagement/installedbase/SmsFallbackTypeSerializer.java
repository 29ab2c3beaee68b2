/*
 * Writes an SmsFallbackType as an element: first the required SIMProfile and version attributes,
 * then the children CipherAlgorithm, zero or more ExchangeAlgorithm, HashAlgorithm and KeyBase, in
 * that order. Every child is handed to its own serializer through one child context on the same
 * writer, which is rewritten with the child's model and element name before each call. Required
 * values are checked just before they are written, so a failure can leave a partly written element
 * behind. Writer errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ExchangeAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SmsFallbackType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SmsFallbackTypeSerializer implements IModelSerializer{
	private SmsFallbackType model = null;

	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		model = (SmsFallbackType) ctx.model;
		String nsuri = "http://www.vw.com/mbb/serviceManagement";
		String nsprefix = "sm";
		ExiSerializationContext ctx0 = new ExiSerializationContext(ctx.writer, null, nsprefix, nsuri, ctx.name);
		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		String name0 = ctx0.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			// Both attributes have to be written before the first child element, which is why they
			// come right after the start element.
			if (!model.hasSIMProfile()){
				throw new SerializerException("Missing required Element SIMProfile");
			};
			writer.writeAttribute(name0, "SIMProfile");
			writer.write(model.getSIMProfile());
			if (!model.hasVersion()){
				throw new SerializerException("Missing required Element version");
			};
			writer.writeAttribute(name0, "version");
			writer.write(model.getVersion());
			// CipherAlgorithm is required and has to come before the ExchangeAlgorithm list, so
			// its check and write happen here rather than with the other required children.
			if (!model.hasCipherAlgorithm()){
				throw new SerializerException("Missing required Element CipherAlgorithm");
			};
			{
				IModelSerializer cate = new CipherAlgorithmTypeSerializer();
                ctx0.model = model.getCipherAlgorithm();
                ctx0.name = "CipherAlgorithm";
                cate.serialize(ctx0);
			}
			// Each ExchangeAlgorithm entry becomes its own element, in list order, between
			// CipherAlgorithm and HashAlgorithm; an absent or empty list writes nothing there.
			if (model.hasExchangeAlgorithm()){
				List exchangeAlgorithm = model.getExchangeAlgorithm();
                for(Iterator itr = exchangeAlgorithm.iterator(); itr.hasNext();) {
                    ctx0.model = (ExchangeAlgorithmType) itr.next();
	                ctx0.name = "ExchangeAlgorithm";
	                IModelSerializer eate = new ExchangeAlgorithmTypeSerializer();
	                eate.serialize(ctx0);
				}
			}
			// HashAlgorithm is checked only after the cipher and exchange children are already
			// written, so a missing value fails with those children in the output.
			if (!model.hasHashAlgorithm()){
				throw new SerializerException("Missing required Element HashAlgorithm");
			};
			{
				IModelSerializer hate = new HashAlgorithmTypeSerializer();
                ctx0.model = model.getHashAlgorithm();
                ctx0.name = "HashAlgorithm";
                hate.serialize(ctx0);
			}
			// KeyBase is the last required child, and the outer element is closed only after it
			// has been written.
			if (!model.hasKeyBase()){
				throw new SerializerException("Missing required Element KeyBase");
			};
			{
				IModelSerializer kbte = new KeyBaseTypeSerializer();
                ctx0.model = model.getKeyBase();
                ctx0.name = "KeyBase";
                kbte.serialize(ctx0);
			}
			// Closes the element opened at the start, after all four kinds of children.
			writer.writeEndElement();
		} catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
        };
		return null;
	};
}
