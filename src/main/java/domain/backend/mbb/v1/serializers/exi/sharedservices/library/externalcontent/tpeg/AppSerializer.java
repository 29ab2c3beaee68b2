/*
 * Writes an App model as one EXI element whose children follow a fixed order: the required id,
 * version and sessionsize, then the optional appExpiration, flowAlerts, tfpSpatialResolution and
 * four flowVector flags. Plain values are written inline as start element, text, end element.
 * Sessionsize, appExpiration and tfpSpatialResolution are handed to their own serializers through
 * one shared sub-context, whose model and name are reset before each call. Only the outer element
 * uses the caller's namespace, and every child uses the fixed one.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

    /**
     * Class for serialization of the type App.
     */
    public class AppSerializer implements IModelSerializer
    {

    /**
     * Replaced on every call with the model cast from the context, so it holds the App being
     * written at the moment.
     */
    private App model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (App)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // Built once with a null model and reused for all nested children; it shares the
            // caller's writer, so nested output lands inside the App element opened below.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            Writer exiWriter = context.writer;
            String parentNamespace = context.namespace;
            // Used as the namespace for every child, so inline children and the nested
            // serializers, which read it from subContext, agree on it.
            String mainNamespace = subContext.namespace;
            try
            {
                // The outer element is opened before any required-field check, so if a check fails
                // the writer has already received this start element when the exception leaves the
                // method.
                exiWriter.writeStartElement(parentNamespace, context.name);
                // The required checks run in output order, id, version and then sessionsize, so
                // the first missing one ends the call and its message names that field.
                if ( model.hasId() )
                {
                    exiWriter.writeStartElement(mainNamespace, "id");
                    exiWriter.write(model.getId());
                    exiWriter.writeEndElement();
                }
                else
                {
                    throw new SerializerException("Missing required Element id");
                }
                if ( model.hasVersion() )
                {
                    exiWriter.writeStartElement(mainNamespace, "version");
                    exiWriter.write(model.getVersion());
                    exiWriter.writeEndElement();
                }
                else
                {
                    throw new SerializerException("Missing required Element version");
                }
                if ( model.hasSessionsize() )
                {
                    // Each nested child gets a new serializer, and both model and name must be set
                    // on subContext before the call, since the nested serializer reads them to
                    // name and fill its element; leaving name unchanged would reuse the previous
                    // child's name.
                    IModelSerializer sessionsizeSerializer = new SessionSizeSerializer();
                    subContext.model = model.getSessionsize();
                    subContext.name = "sessionsize";
                    sessionsizeSerializer.serialize(subContext);
                }
                else
                {
                    throw new SerializerException("Missing required Element sessionsize");
                }
                // This and the fields after it are optional: when absent their elements are left
                // out and no exception is raised.
                if ( model.hasAppExpiration() )
                {
                    IModelSerializer appExpirationSerializer = new AppExpirationSerializer();
                    subContext.model = model.getAppExpiration();
                    subContext.name = "appExpiration";
                    appExpirationSerializer.serialize(subContext);
                }
                if ( model.hasFlowAlerts() )
                {
                    exiWriter.writeStartElement(mainNamespace, "flowAlerts");
                    // A boolean is written as the text "true" or "false".
                    exiWriter.write(String.valueOf(new Boolean(model.getFlowAlerts())));
                    exiWriter.writeEndElement();
                }
                if ( model.hasTfpSpatialResolution() )
                {
                    IModelSerializer tfpSpatialResolutionSerializer = new TfpSpatialResolutionSerializer();
                    subContext.model = model.getTfpSpatialResolution();
                    subContext.name = "tfpSpatialResolution";
                    tfpSpatialResolutionSerializer.serialize(subContext);
                }
                // The four flowVector flags below use the same rule: each is written only when its
                // has-check is true, and always in this order.
                if ( model.hasFlowVectorLOS() )
                {
                    exiWriter.writeStartElement(mainNamespace, "flowVectorLOS");
                    exiWriter.write(String.valueOf(new Boolean(model.getFlowVectorLOS())));
                    exiWriter.writeEndElement();
                }
                if ( model.hasFlowVectorAverageSpeed() )
                {
                    exiWriter.writeStartElement(mainNamespace, "flowVectorAverageSpeed");
                    exiWriter.write(String.valueOf(new Boolean(model.getFlowVectorAverageSpeed())));
                    exiWriter.writeEndElement();
                }
                if ( model.hasFlowVectorFreeFlowTravelTime() )
                {
                    exiWriter.writeStartElement(mainNamespace, "flowVectorFreeFlowTravelTime");
                    exiWriter.write(String.valueOf(new Boolean(model.getFlowVectorFreeFlowTravelTime())));
                    exiWriter.writeEndElement();
                }
                if ( model.hasFlowVectorFreeFlowSpeed() )
                {
                    exiWriter.writeStartElement(mainNamespace, "flowVectorFreeFlowSpeed");
                    exiWriter.write(String.valueOf(new Boolean(model.getFlowVectorFreeFlowSpeed())));
                    exiWriter.writeEndElement();
                }
                if ( model.hasFlowVectorDelay() )
                {
                    exiWriter.writeStartElement(mainNamespace, "flowVectorDelay");
                    exiWriter.write(String.valueOf(new Boolean(model.getFlowVectorDelay())));
                    exiWriter.writeEndElement();
                }
                // Closes the App element; nested serializers close their own, so start and end
                // calls stay paired.
                exiWriter.writeEndElement();
                return null;
            }
            catch (IOException e01)
            {
                Log.e(getClass().getName(), "I/O error while writting an element", e01);
                throw new SerializerException(e01.getMessage(), e01);
            }
            catch (EFXException e02)
            {
                // Encoder failures are logged under this class's name before being wrapped, so the
                // original error is kept as the cause.
                Log.e(getClass().getName(), "EXI encoder error", e02);
                throw new SerializerException(e02.getMessage(), e02);
            }
        }
    }
